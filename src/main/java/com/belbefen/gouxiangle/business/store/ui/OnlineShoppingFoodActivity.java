/*
 * Screen listing sellers for one goods type. It reads a FindSellerInfo search condition from the
 * launching intent, resets its sort order and district, and titles the page by the goods type
 * code. onCreate wires the views and listeners, then starts FoodSellerLoadThread. Paging goes
 * through onBottom, which starts FoodSellerInfoLoadThread with refresh false. The sellers list,
 * hasMore, categoryNames and the public views are shared state: the helper listeners, threads and
 * FoodHandler all receive this activity. A two-tab drop-down menu with a dim background chooses
 * the category or sort order, and while the menu is open any key press only closes it.
 */
package com.belbefen.gouxiangle.business.store.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.store.domain.FindSellerInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.BackClickListener;
import unnamed.ChoiceOptions;
import unnamed.FindSellerLogic;
import unnamed.FoodSellerAdapter;
import unnamed.FoodSellerLoadMoreListener;
import unnamed.LoadMoreFooter;
import unnamed.PageSation;
import unnamed.RegionChildLogic;
import unnamed.FoodHandler;
import unnamed.FoodMenuBackgroundClickListener;
import unnamed.FoodCategoryMenuListener;
import unnamed.FoodLoadMoreListener;
import unnamed.FoodNetErrorReloadListener;
import unnamed.FoodMenuErrorReloadListener;
import unnamed.FoodSellerLoadThread;
import unnamed.FoodSellerInfoLoadThread;

/**
 * The activity is its own click listener for the two menu tabs, its own item-click listener for
 * the list, and its own bottom-reached listener for paging.
 */
public class OnlineShoppingFoodActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, FoodSellerLoadMoreListener {

	private String TAG = "OnlineShoppingFoodActivity";
	
	private TitleView titleView;
	/**
	 * 数据加载器
	 */
	public LoadMoreFooter pageLoader;

	public LinearLayout contentLayout;
	/**
	 * 卖家列表
	 */
	public ListView listView;
	public PageSation sellerCache = new PageSation(15);
	public FindSellerLogic sellerSource;
	public RegionChildLogic sellerAccess;
	/**
	 * 无网络提示框
	 */
	public NetErrorAlertView netErrorView;
	public NetErrorAlertView menuErrorView;
	public LinearLayout nullLayout;
	/**
	 * 条件筛选菜单
	 */
	public ListCategoryMenuView categoryMenu;
	public LinearLayout menuBackground;
	/**
	 * 卖家查询条件
	 */
	public FindSellerInfo sellerInfo;
	private final int typeIdOne = 1;
	private final int typeIdTwo = 2;
	private final int typeIdThree = 3;
	private final int typeIdFour = 4;
	private final int typeIdFive = 5;
	/**
	 * 菜单按钮
	 */
	private FrameLayout[] menuFrames = new FrameLayout[2];
	/**
	 * 菜单按钮
	 */
	public TextView[] menuTexts = new TextView[2];
	/**
	 * 菜单选择标志
	 */
	public ImageView[] menuImages = new ImageView[2];
	/**
	 * 列表适配器
	 */
	public FoodSellerAdapter sellerAdapter = null;
	/**
	 * 卖家列表
	 */
	public List sellers = new ArrayList();
	public List historySellers = new ArrayList();
	/**
	 * 是否有更多内容
	 */
	public boolean hasMore = false;
	private boolean loadingMore = false;
	/**
	 * 分类菜单项
	 */
	public String[] categoryNames = null;
	/**
	 * Built with this activity when the object is created, so it exists before onCreate and before
	 * any load thread can post to it.
	 */
	public Handler handler = new FoodHandler(this);

	/**
	 * <p>
	 * 初始化视图
	 * </p>
	 */
	private void initViews() {
		// The intent must carry a FindSellerInfo under "findSellerInfo". If it is missing, the
		// cast yields null and the next line throws NullPointerException.
		sellerInfo = (FindSellerInfo) getIntent().getSerializableExtra(
				"findSellerInfo");
		// Every visit starts with the first sort option and an empty district, whatever the caller
		// set.
		sellerInfo.setSort_order(ChoiceOptions.sortOptions[0][0]);
		sellerInfo.setDistrict("");
		sellerSource = new FindSellerLogic(OnlineShoppingFoodActivity.this);
		sellerAccess = new RegionChildLogic(OnlineShoppingFoodActivity.this);
		// 标题栏
		titleView = (TitleView) findViewById(R.id.store_online_shopping_food_layout_title);
		// Maps goods type codes "1" to "4" onto titles. Any other code, including null, leaves the
		// layout's default title unchanged.
		if ("1".equals(sellerInfo.getGoods_type())) {
			titleView.titleText.setText("美食");
		} else if ("2".equals(sellerInfo.getGoods_type())) {
			titleView.titleText.setText("咖啡");
		} else if ("3".equals(sellerInfo.getGoods_type())) {
			titleView.titleText.setText("电影");
		} else if ("4".equals(sellerInfo.getGoods_type())) {
			titleView.titleText.setText("KTV");
		}
		titleView.settingButton.setVisibility(View.GONE);
		// 注册标题栏按钮点击事件
		titleView.backButton.setOnClickListener(new BackClickListener(this));
		// 初始化数据加载器
		pageLoader = new LoadMoreFooter(OnlineShoppingFoodActivity.this);
		// 初始化主列表
		listView = (ListView) findViewById(R.id.food_layout_lv);
		// 默认隐藏
		listView.setVisibility(View.GONE);
		// 初始化主列表的提示框
		netErrorView = (NetErrorAlertView) findViewById(R.id.food_layout_neterrorview);
		// The list and the content area start hidden behind a loading indicator, so nothing is
		// visible until a load result changes these views.
		netErrorView.showLoading();
		contentLayout = (LinearLayout) findViewById(R.id.store_online_shopping_food_content_llay);
		contentLayout.setVisibility(View.GONE);
		// 初始化菜单的网络提示框
		menuErrorView = (NetErrorAlertView) findViewById(R.id.food_layout_menu_neterrorview);
		menuErrorView.showLoading();
		// 初始化空数据提示框
		nullLayout = (LinearLayout) findViewById(R.id.food_layout_alert_null_llay);
		nullLayout.setVisibility(View.GONE);
		// 初始化菜单按钮
		categoryMenu = (ListCategoryMenuView) findViewById(R.id.food_layout_top_menu);
		menuBackground = (LinearLayout) findViewById(R.id.food_layout_top_menu_bg);
		menuBackground.setVisibility(View.GONE);
		// toggleMenu(2) is the same call onClick uses to collapse the menu, so the drop-down
		// starts closed.
		categoryMenu.toggleMenu(2);
		menuFrames[0] = (FrameLayout) findViewById(R.id.food_layout_menu0_flay);
		menuFrames[1] = (FrameLayout) findViewById(R.id.food_layout_menu1_flay);
		menuImages[0] = (ImageView) findViewById(R.id.food_layout_menu0_img);
		menuImages[1] = (ImageView) findViewById(R.id.food_layout_menu1_img);
		menuTexts[0] = (TextView) findViewById(R.id.food_layout_menu0_tv);
		menuTexts[1] = (TextView) findViewById(R.id.food_layout_menu1_tv);
		// 注册菜单按钮点击事件
		menuFrames[0].setOnClickListener(this);
		menuFrames[1].setOnClickListener(this);
		// 注册列表项点击事件
		listView.setOnItemClickListener(this);
		// 点击透明背景
		menuBackground.setOnClickListener(new FoodMenuBackgroundClickListener(this));
		categoryMenu.setSelectionListener(new FoodCategoryMenuListener(this));
		// 加载更多事件注册
		pageLoader.setListener(new FoodLoadMoreListener(this));
		// 网络提示框重新加载按钮点击事件注册
		netErrorView.setListener(new FoodNetErrorReloadListener(this));
		menuErrorView.setListener(new FoodMenuErrorReloadListener(this));
	}

	/**
	 * <p>
	 * 初始化标题栏
	 * </p>
	 */
	private void initTitle() {
		// Repeats only the title part of the setup and relies on sellerInfo already being set,
		// because it reads the goods type.
		titleView = (TitleView) findViewById(R.id.store_online_shopping_food_layout_title);
		if ("1".equals(sellerInfo.getGoods_type())) {
			titleView.titleText.setText("美食");
		} else if ("2".equals(sellerInfo.getGoods_type())) {
			titleView.titleText.setText("咖啡");
		} else if ("3".equals(sellerInfo.getGoods_type())) {
			titleView.titleText.setText("电影");
		} else if ("4".equals(sellerInfo.getGoods_type())) {
			titleView.titleText.setText("KTV");
		}
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new BackClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before any findViewById below, or every lookup returns null.
		setContentView(R.layout.store_online_shopping_food_layout);
		
		// Same setup sequence as initViews, done inline. A change to one copy has to be mirrored
		// in the other.
		sellerInfo = (FindSellerInfo) getIntent().getSerializableExtra(
				"findSellerInfo");
		sellerInfo.setSort_order(ChoiceOptions.sortOptions[0][0]);
		sellerInfo.setDistrict("");
		sellerSource = new FindSellerLogic(OnlineShoppingFoodActivity.this);
		sellerAccess = new RegionChildLogic(OnlineShoppingFoodActivity.this);
		// 标题栏
		titleView = (TitleView) findViewById(R.id.store_online_shopping_food_layout_title);
		if ("1".equals(sellerInfo.getGoods_type())) {
			titleView.titleText.setText("美食");
		} else if ("2".equals(sellerInfo.getGoods_type())) {
			titleView.titleText.setText("咖啡");
		} else if ("3".equals(sellerInfo.getGoods_type())) {
			titleView.titleText.setText("电影");
		} else if ("4".equals(sellerInfo.getGoods_type())) {
			titleView.titleText.setText("KTV");
		}
		titleView.settingButton.setVisibility(View.GONE);
		// 注册标题栏按钮点击事件
		titleView.backButton.setOnClickListener(new BackClickListener(this));
		// 初始化数据加载器
		pageLoader = new LoadMoreFooter(OnlineShoppingFoodActivity.this);
		// 初始化主列表
		listView = (ListView) findViewById(R.id.food_layout_lv);
		// 默认隐藏
		listView.setVisibility(View.GONE);
		// 初始化主列表的提示框
		netErrorView = (NetErrorAlertView) findViewById(R.id.food_layout_neterrorview);
		netErrorView.showLoading();
		contentLayout = (LinearLayout) findViewById(R.id.store_online_shopping_food_content_llay);
		contentLayout.setVisibility(View.GONE);
		// 初始化菜单的网络提示框
		menuErrorView = (NetErrorAlertView) findViewById(R.id.food_layout_menu_neterrorview);
		menuErrorView.showLoading();
		// 初始化空数据提示框
		nullLayout = (LinearLayout) findViewById(R.id.food_layout_alert_null_llay);
		nullLayout.setVisibility(View.GONE);
		// 初始化菜单按钮
		categoryMenu = (ListCategoryMenuView) findViewById(R.id.food_layout_top_menu);
		menuBackground = (LinearLayout) findViewById(R.id.food_layout_top_menu_bg);
		menuBackground.setVisibility(View.GONE);
		categoryMenu.toggleMenu(2);
		menuFrames[0] = (FrameLayout) findViewById(R.id.food_layout_menu0_flay);
		menuFrames[1] = (FrameLayout) findViewById(R.id.food_layout_menu1_flay);
		menuImages[0] = (ImageView) findViewById(R.id.food_layout_menu0_img);
		menuImages[1] = (ImageView) findViewById(R.id.food_layout_menu1_img);
		menuTexts[0] = (TextView) findViewById(R.id.food_layout_menu0_tv);
		menuTexts[1] = (TextView) findViewById(R.id.food_layout_menu1_tv);
		// 注册菜单按钮点击事件
		menuFrames[0].setOnClickListener(this);
		menuFrames[1].setOnClickListener(this);
		// 注册列表项点击事件
		listView.setOnItemClickListener(this);
		// 点击透明背景
		menuBackground.setOnClickListener(new FoodMenuBackgroundClickListener(this));
		categoryMenu.setSelectionListener(new FoodCategoryMenuListener(this));
		// 加载更多事件注册
		pageLoader.setListener(new FoodLoadMoreListener(this));
		// 网络提示框重新加载按钮点击事件注册
		netErrorView.setListener(new FoodNetErrorReloadListener(this));
		menuErrorView.setListener(new FoodMenuErrorReloadListener(this));
		
		// 加载数据
		loadSellers();
	}

	/**
	 * <p>
	 * 滑动到底部时触发的监听事件
	 * </p>
	 */
	@Override
	public final void onBottom() {
		// Needs both more data and a footer not showing its retry text. hasMore is cleared right
		// away, so further bottom events cannot queue the same page again.
		if (hasMore && (!pageLoader.isShowingText())) {
			Log.d(TAG, "onBottom...");
			// The footer shows loading first, and the request asks for the next page without
			// refreshing.
			pageLoader.showLoading();
			hasMore = false;
			loadSellerInfo(false);
		}
	}

	/**
	 * 菜单按钮的点击事件
	 */
	@Override
	public void onClick(View v) {
		// Both tab arrows are reset first, so at most the tab being opened ends up showing the
		// "open" icon.
		for (int i = 0; i < 2; i++)
			menuImages[i].setImageResource(R.drawable.store_goods_detail_more_icon);
		switch (v.getId()) {
		case R.id.food_layout_menu0_flay:// 分类菜单
			// Clicking the tab that is already open closes the menu. Otherwise the menu is
			// collapsed, refilled with this tab's items and opened, which also handles switching
			// from the other tab.
			if ((categoryMenu.isFullyShown()) && (categoryMenu.getCurrentTab() == 0)) {
				menuBackground.setVisibility(View.GONE);
				categoryMenu.toggleMenu(2);
				menuImages[0]
						.setImageResource(R.drawable.store_goods_detail_more_icon);
			} else {
				menuImages[0]
						.setImageResource(R.drawable.store_goods_detail_more_icon2);
				menuBackground.setVisibility(View.VISIBLE);
				categoryMenu.toggleMenu(2);
				// categoryNames starts as null, and whatever it holds at click time is passed as
				// the category list.
				categoryMenu.setSubMenuItems(0, categoryNames);
				categoryMenu.toggleMenu(1);
			}
			break;
		case R.id.food_layout_menu1_flay:// 排序菜单
			if ((categoryMenu.isFullyShown()) && (categoryMenu.getCurrentTab() == 1)) {
				menuBackground.setVisibility(View.GONE);
				categoryMenu.toggleMenu(2);
				menuImages[1]
						.setImageResource(R.drawable.store_goods_detail_more_icon);
			} else {
				menuImages[1]
						.setImageResource(R.drawable.store_goods_detail_more_icon2);
				menuBackground.setVisibility(View.VISIBLE);
				categoryMenu.toggleMenu(2);
				// The sort tab lists the entries of sortOptions[1], while the initial sort order
				// comes from sortOptions[0][0].
				categoryMenu.setSubMenuItems(1, ChoiceOptions.sortOptions[1]);
				categoryMenu.toggleMenu(1);
			}
			break;
		}
	}

	/**
	 * <p>
	 * 配置适配器
	 * </p>
	 */
	public void setupAdapter() {
		// The adapter wraps the same sellers list object, so code that adds to sellers changes
		// what the list shows. It also becomes the list's scroll listener.
		sellerAdapter = new FoodSellerAdapter(sellers, this, this);
		listView.setOnScrollListener(sellerAdapter);
		listView.setAdapter(sellerAdapter);
	}

	/**
	 * <p>
	 * 列表项的点击事件
	 * </p>
	 */
	@Override
	public void onItemClick(AdapterView parent, View view,
			int position, long id) {
		// Positions at or past the number of sellers are ignored. For example, with 15 sellers, a
		// tap reported at position 15 opens nothing.
		if (position < sellers.size()) {
			Intent intent = new Intent(this,
					OnlineShoppingSellerActivity.class);
			// Each element of the raw list must be Serializable here, or the cast throws
			// ClassCastException.
			intent.putExtra("sellerInfo", (Serializable) sellers
					.get(position));
			startActivity(intent);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While the menu is open, any key, not only back, closes the menu and returns false. Only
		// when the menu is closed does the key reach the default handling.
		boolean bool = false;
		Log.d("qwe", this.categoryMenu.isFullyShown() + "--->");
		if (this.categoryMenu.isFullyShown()) {
			for (int i = 0; i < 2; i++)
				menuImages[i].setImageResource(R.drawable.store_goods_detail_more_icon);
			this.menuBackground.setVisibility(View.GONE);
			this.categoryMenu.toggleMenu(2);
		} else
			bool = super.onKeyDown(keyCode, event);
		return bool;
	}

	/**
	 * <p>
	 * 读取卖家信息
	 * </p>
	 */
	public void loadSellerInfo(boolean refresh) {
		Log.d(TAG, "getSellerInfo...");
		// Every call starts a new thread. Overlapping loads are prevented only by onBottom
		// clearing hasMore first.
		FoodSellerInfoLoadThread loadThread = new FoodSellerInfoLoadThread(this, refresh);
		loadThread.start();
	}

	/**
	 * <p>
	 * 读取卖家信息开始
	 * </p>
	 */
	public void loadSellers() {
		// Starts the first load. The thread receives this activity, so it can reach the shared
		// fields and the handler.
		FoodSellerLoadThread loadThread = new FoodSellerLoadThread(this);
		loadThread.start();
	}
}
