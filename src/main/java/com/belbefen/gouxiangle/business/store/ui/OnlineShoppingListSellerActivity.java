/*
 * Shows a paged list of sellers for the category or search passed in the intent's FindSellerInfo,
 * with two drop-down tabs for filter and sort. onCreate binds the views, wires the listeners and
 * starts RegionLoadThread. Helper listeners and threads get no direct field access; they read and
 * change this activity's state through the static accessors. That state includes the seller lists,
 * the page counter, the canLoadMore flag, the sub-category names and the UI handler. Reaching the
 * list bottom advances the page and starts SellerFindThread. Tapping a row opens either a seller
 * detail screen or MovieWebActivity.
 */
package com.belbefen.gouxiangle.business.store.ui;

import android.content.Intent;
import android.content.res.Resources;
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
import com.belbefen.gouxiangle.business.movie.MovieWebActivity;
import com.belbefen.gouxiangle.business.store.domain.FindSellerInfo;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ChoiceOptions;
import unnamed.BackClickListener;
import unnamed.FoodSellerAdapter;
import unnamed.FoodSellerLoadMoreListener;
import unnamed.OnlineSellerListHandler;
import unnamed.FilterToggleClickListener;
import unnamed.FilterPickListener;
import unnamed.ReloadCallback;
import unnamed.ReloadCancelCallback;
import unnamed.RegionReloadCallback;
import unnamed.RegionLoadThread;
import unnamed.SellerFindThread;
import unnamed.PageSation;
import unnamed.LoadMoreFooter;
import unnamed.FindSellerLogic;
import unnamed.RegionChildLogic;

/**
 * 在线购物列表页
 */
public class OnlineShoppingListSellerActivity extends BaseActivity implements FoodSellerLoadMoreListener, View.OnClickListener, AdapterView.OnItemClickListener{
	/**
	 * Tag for every Log call in this class except the one in onKeyDown, and exposed to helpers
	 * through getLogTag.
	 */
	private String logTag = "OnlineShoppingFoodActivity";
	private final int typeOne = 1;
	private final int typeTwo = 2;
	private final int typeThree = 3;
	private final int typeFour = 4;
	private final int typeFive = 5;
	/**
	 * Filled in onCreate with ten names; the goods type from the intent indexes this array to pick
	 * the title.
	 */
	private String[] categoryNames = null;
	/**
	 * Ten type strings held in the same order as categoryNames, read by helpers through
	 * getCategoryTypes.
	 */
	private String[] categoryTypes = null;
	private TitleView titleView;
	private ListView listView;
	/**
	 * Index 0 of these three arrays is the filter tab and index 1 is the sort tab, matching the
	 * ids bound in onCreate.
	 */
	private FrameLayout[] menuLayouts = new FrameLayout[2];
	private TextView[] menuTexts = new TextView[2];
	private ImageView[] menuImages = new ImageView[2];
	private ListCategoryMenuView topMenu;
	private LinearLayout topMenuBg;
	private LinearLayout contentLayout;
	private LinearLayout emptyLayout;
	private FoodSellerAdapter sellerAdapter = null;
	private FindSellerLogic sellerHelper;
	private RegionChildLogic dataHelper;
	/**
	 * Backs the adapter and is what onItemClick indexes, so a row position maps straight to an
	 * entry here.
	 */
	private List sellerInfos = new ArrayList();
	private List pendingSellers = new ArrayList();
	private PageSation pageSation = new PageSation(15);
	private List moreSellers = new ArrayList();
	/**
	 * Starts false, so onBottom does nothing until a helper calls setCanLoadMore(true).
	 */
	private boolean canLoadMore = false;
	/**
	 * Number of the last page requested; onBottom raises it before each fetch, so the first bottom
	 * event asks for page 1.
	 */
	private int page = 0;
	private FindSellerInfo findSellerInfo; 
	/**
	 * Stays null until setSubCategoryNames stores names, and onClick ignores tab taps while it is
	 * null.
	 */
	private String[] subCategoryNames = null;
	private LoadMoreFooter pageLoader;
	private NetErrorAlertView netErrorView;
	private NetErrorAlertView menuNetErrorView;
	/**
	 * Created when the activity is constructed, with this activity passed in, and handed to
	 * helpers by getUiHandler.
	 */
	private Handler uiHandler = new OnlineSellerListHandler(this);

	// 供外部监听器与线程访问的方法
	public static FindSellerLogic getSellerHelper(OnlineShoppingListSellerActivity activity){
		// These accessors return the activity's live field objects, not copies, so a helper that
		// changes a list changes what this screen shows.
		return activity.sellerHelper;
	}

	public static List getPendingSellers(OnlineShoppingListSellerActivity activity){
		return activity.pendingSellers;
	}

	public static void accessLoadSellerInfo(OnlineShoppingListSellerActivity activity, int page){
		activity.loadSellerInfo(page);
	}

	public static boolean setCanLoadMore(OnlineShoppingListSellerActivity activity, boolean canLoadMore){
		// Returns the value it stores, so a caller can set the flag and test it in one expression.
		activity.canLoadMore = canLoadMore;
		return canLoadMore;
	}

	public static String[] setSubCategoryNames(OnlineShoppingListSellerActivity activity, String[] names){
		// Returns the array it stores so a caller can assign and use it in one step.
		activity.subCategoryNames = names;
		return names;
	}

	public static List getSellerInfos(OnlineShoppingListSellerActivity activity){
		return activity.sellerInfos;
	}

	public static FoodSellerAdapter getSellerAdapter(OnlineShoppingListSellerActivity activity){
		return activity.sellerAdapter;
	}

	public static ListView getListView(OnlineShoppingListSellerActivity activity){
		return activity.listView;
	}

	public static NetErrorAlertView getNetErrorView(OnlineShoppingListSellerActivity activity){
		return activity.netErrorView;
	}

	public static PageSation getPageSation(OnlineShoppingListSellerActivity activity){
		return activity.pageSation;
	}

	public static String getLogTag(OnlineShoppingListSellerActivity activity){
		return activity.logTag;
	}

	public static LoadMoreFooter getPageLoader(OnlineShoppingListSellerActivity activity){
		return activity.pageLoader;
	}

	public static void createAdapter(OnlineShoppingListSellerActivity activity){
		// The adapter is also installed as the list's scroll listener; it gets sellerInfos itself,
		// so later additions to that list are the rows it shows.
		activity.sellerAdapter = new FoodSellerAdapter(activity.sellerInfos, activity, activity);
		activity.listView.setOnScrollListener(activity.sellerAdapter);
		activity.listView.setAdapter(activity.sellerAdapter);
	}

	public static LinearLayout getEmptyLayout(OnlineShoppingListSellerActivity activity){
		return activity.emptyLayout;
	}

	public static NetErrorAlertView getMenuNetErrorView(OnlineShoppingListSellerActivity activity){
		return activity.menuNetErrorView;
	}

	public static LinearLayout getContentLayout(OnlineShoppingListSellerActivity activity){
		return activity.contentLayout;
	}

	public static int incrementPage(OnlineShoppingListSellerActivity activity){
		// Post-increment: the caller gets the old value. With page at 3 it returns 3 and leaves
		// the field at 4.
		return activity.page++;
	}

	public static int getPage(OnlineShoppingListSellerActivity activity){
		return activity.page;
	}

	public static ListCategoryMenuView getTopMenu(OnlineShoppingListSellerActivity activity){
		return activity.topMenu;
	}

	public static ImageView[] getMenuImages(OnlineShoppingListSellerActivity activity){
		return activity.menuImages;
	}

	public static LinearLayout getTopMenuBg(OnlineShoppingListSellerActivity activity){
		return activity.topMenuBg;
	}

	public static String[] getSubCategoryNames(OnlineShoppingListSellerActivity activity){
		return activity.subCategoryNames;
	}

	public static TextView[] getMenuTexts(OnlineShoppingListSellerActivity activity){
		return activity.menuTexts;
	}

	public static List getMoreSellers(OnlineShoppingListSellerActivity activity){
		return activity.moreSellers;
	}

	public static FindSellerInfo getFindSellerInfo(OnlineShoppingListSellerActivity activity){
		return activity.findSellerInfo;
	}

	public static FoodSellerAdapter clearSellerAdapter(OnlineShoppingListSellerActivity activity){
		// Always returns null, so a caller can clear the field and its own reference in one
		// assignment.
		activity.sellerAdapter = null;
		return null;
	}

	public static void accessLoadRegionData(OnlineShoppingListSellerActivity activity){
		activity.loadRegionData();
	}

	public static RegionChildLogic getDataHelper(OnlineShoppingListSellerActivity activity){
		return activity.dataHelper;
	}

	public static Handler getUiHandler(OnlineShoppingListSellerActivity activity){
		return activity.uiHandler;
	}

	public static String[] getCategoryTypes(OnlineShoppingListSellerActivity activity){
		return activity.categoryTypes;
	}

	@Override
	public final void onBottom() {
		// The footer check skips bottom events while its retry text shows. canLoadMore blocks
		// overlapping fetches: it is cleared before the request goes out. It must be set true again
		// through setCanLoadMore before another page can load.
		if(canLoadMore && !pageLoader.isShowingText()){
			Log.d(logTag, "onBottom...");
			pageLoader.showLoading();
			canLoadMore = false;
			page++;
			loadSellerInfo(page);
		}
	}
	
	/**
	 * 加载列表
	 */
	private void loadSellerInfo(int page){
		Log.d(logTag, "getSellerInfo...");
		// Each call starts a new thread with the page number it is given; nothing here stops a
		// second thread while one is still running.
		SellerFindThread findThread = new SellerFindThread(this,page);
		findThread.start();
	}

	@Override
	public void onClick(View v) {
		// Tab taps do nothing until a helper has stored the sub-category names, because the filter
		// menu has no items before then.
		if(subCategoryNames == null){
			Log.d(logTag,"null.....");
			return;
		}
			
		// Both arrows are reset first, so only the tab chosen below can end up with the second
		// icon.
		for(int i=0; i<2; i++){
			menuImages[i].setImageResource(R.drawable.store_goods_detail_more_icon);
		}
		switch(v.getId()){
			case R.id.food_layout_menu0_flay: //筛选
				// A second tap on the filter tab while its menu is open closes the menu. Any other
				// case opens it, including a tap while the sort menu is open: the menu is toggled
				// with 2, refilled with the sub-category names, then toggled with 1.
				if(topMenu.isFullyShown() && topMenu.getCurrentTab() == 0){
					topMenuBg.setVisibility(View.GONE);
					topMenu.toggleMenu(2);
					menuImages[0].setImageResource(R.drawable.store_goods_detail_more_icon);
				}else{
					menuImages[0].setImageResource(R.drawable.store_goods_detail_more_icon2);
					topMenuBg.setVisibility(View.VISIBLE);
					topMenu.toggleMenu(2);
					topMenu.setSubMenuItems(0, subCategoryNames);
					topMenu.toggleMenu(1);
				}
				break;
			case R.id.food_layout_menu1_flay: //排序
				if(topMenu.isFullyShown() && topMenu.getCurrentTab() == 1){
					topMenuBg.setVisibility(View.GONE);
					topMenu.toggleMenu(2);
					menuImages[1].setImageResource(R.drawable.store_goods_detail_more_icon);
				}else{
					menuImages[1].setImageResource(R.drawable.store_goods_detail_more_icon2);
					topMenuBg.setVisibility(View.VISIBLE);
					topMenu.toggleMenu(2);
					// Row 1 of sortOptions supplies the sort tab's items, while onCreate seeds the
					// query's sort order from the first entry of row 0.
					topMenu.setSubMenuItems(1, ChoiceOptions.sortOptions[1]);
					topMenu.toggleMenu(1);
				}
				break;
		}
	}
	
	/**
	 * 设置列表项点击事件
	 */
	@Override
	public void onItemClick(AdapterView arg0, View arg1, int position, long arg3) {
		// Positions at or past the size of sellerInfos are ignored.
		if(position < sellerInfos.size()){
			SellerInfo info=(SellerInfo)sellerInfos.get(position);
			// Only a seller number equal to "2798" opens MovieWebActivity; every other value opens
			// the seller screen. An empty number does, and so does null, since both equals calls
			// then return false.
			if("".equals(info.getSellerNo())||!"2798".equals(info.getSellerNo())){
				Intent intent = new Intent(this,OnlineShoppingSellerActivity.class);
				// The SellerInfo is sent as a Serializable extra under the key "sellerInfo" for
				// the next screen to read back.
				intent.putExtra("sellerInfo",(Serializable)sellerInfos.get(position));
				startActivity(intent);
			}else{
				startActivity(new Intent(this,MovieWebActivity.class));
			}
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.d("qwe",topMenu.isFullyShown()+"--->");
		// With the drop-down open, any key closes it and resets both arrows, and super is not
		// called, so the key gets no default handling. With it closed, the key goes to the default
		// handling.
		if(topMenu.isFullyShown()){
			for(int i=0; i<2; i++){
				menuImages[i].setImageResource(R.drawable.store_goods_detail_more_icon);
			}
			topMenuBg.setVisibility(View.GONE);
			topMenu.toggleMenu(2);
		}else
			return super.onKeyDown(keyCode, event);
		return false;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); 
		
		// 设置当页view
		setContentView(R.layout.store_online_shopping_food_layout);
	
		Resources res = this.getResources();
		// Ten display names from resources, in the order that goods types index them.
		categoryNames = new String[]{
				res.getString(R.string.seller_category_1),
				res.getString(R.string.seller_category_2),
				res.getString(R.string.seller_category_3),
				res.getString(R.string.seller_category_4),
				res.getString(R.string.seller_category_5),
				res.getString(R.string.seller_category_6),
				res.getString(R.string.seller_category_7),
				res.getString(R.string.seller_category_8),
				res.getString(R.string.seller_category_9),
				res.getString(R.string.seller_category_10)
		};
		categoryTypes = new String[]{
				res.getString(R.string.seller_category_type_1),
				res.getString(R.string.seller_category_type_2),
				res.getString(R.string.seller_category_type_3),
				res.getString(R.string.seller_category_type_4),
				res.getString(R.string.seller_category_type_5),
				res.getString(R.string.seller_category_type_6),
				res.getString(R.string.seller_category_type_7),
				res.getString(R.string.seller_category_type_8),
				res.getString(R.string.seller_category_type_9),
				res.getString(R.string.seller_category_type_10)
		};
		
		// 接收传过来的参数
		findSellerInfo = (FindSellerInfo)getIntent().getSerializableExtra("findSellerInfo");
		// The intent must carry a FindSellerInfo under "findSellerInfo"; without one this line
		// throws. The sort order is reset to the first option and the district is cleared, so
		// every visit starts unfiltered.
		findSellerInfo.setSort_order(ChoiceOptions.sortOptions[0][0]);
		findSellerInfo.setDistrict("");
		
		// 初始化助手
		sellerHelper = new FindSellerLogic(this);
		dataHelper = new RegionChildLogic(this);
		
		// 初始化页面控件
		titleView = (TitleView) findViewById(R.id.store_online_shopping_food_layout_title);
		// Goods type 100 means a search, and the title shows the search key. Any other value
		// indexes categoryNames directly and must lie from 0 to 9: type 3 shows the fourth name,
		// and type 10 would throw.
		if(findSellerInfo.getGoods_type() == 100){
			titleView.titleText.setText(findSellerInfo.getSearchKey());
		}else{
			titleView.titleText.setText(categoryNames[findSellerInfo.getGoods_type()]);
		}

		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new BackClickListener(this));
		
		pageLoader = new LoadMoreFooter(this);
		
		// 商家列表listview
		listView = (ListView) findViewById(R.id.food_layout_lv);
		// The list, content area and empty view start hidden while both status views show loading;
		// helpers reveal the right one once data arrives.
		listView.setVisibility(View.GONE);
		
		// 商家列表的状态显示
		netErrorView = (NetErrorAlertView) findViewById(R.id.food_layout_neterrorview);
		netErrorView.showLoading();
		
		// 商家列表整体显示区域
		contentLayout = (LinearLayout)findViewById(R.id.store_online_shopping_food_content_llay);
		contentLayout.setVisibility(View.GONE);
		
		// 相关区域菜单处理
		menuNetErrorView = (NetErrorAlertView) findViewById(R.id.food_layout_menu_neterrorview);
		menuNetErrorView.showLoading();
		
		// 当没有数据时显示
		emptyLayout = (LinearLayout) findViewById(R.id.food_layout_alert_null_llay);
		emptyLayout.setVisibility(View.GONE);
		
		// 到下拉菜单
		topMenu = (ListCategoryMenuView) findViewById(R.id.food_layout_top_menu);
		topMenuBg = (LinearLayout) findViewById(R.id.food_layout_top_menu_bg);
		topMenuBg.setVisibility(View.GONE);
		// The menu is toggled with 2 at start-up, the same call onClick and onKeyDown make when
		// they close it.
		topMenu.toggleMenu(2);
		
		menuLayouts[0] = (FrameLayout) findViewById(R.id.food_layout_menu0_flay);
		menuLayouts[1] = (FrameLayout) findViewById(R.id.food_layout_menu1_flay);
		menuImages[0] = (ImageView) findViewById(R.id.food_layout_menu0_img);
		menuImages[1] = (ImageView) findViewById(R.id.food_layout_menu1_img);
		menuTexts[0] = (TextView) findViewById(R.id.food_layout_menu0_tv);
		menuTexts[1] = (TextView) findViewById(R.id.food_layout_menu1_tv);
		menuLayouts[0].setOnClickListener(this);
		menuLayouts[1].setOnClickListener(this);
		
		// 商家列表添加点击事件
		listView.setOnItemClickListener(this);
		
		// 选项列表
		topMenuBg.setOnClickListener(new FilterToggleClickListener(this));
		// The helper listeners built here all take this activity, which they reach through the
		// static accessors.
		topMenu.setSelectionListener(new FilterPickListener(this));
		
		// 加载更多及重新加载的回调
		pageLoader.setListener(new ReloadCallback(this));
		netErrorView.setListener(new ReloadCancelCallback(this));
		// The list status view retries through ReloadCancelCallback and the menu status view
		// through RegionReloadCallback, so each area recovers on its own.
		menuNetErrorView.setListener(new RegionReloadCallback(this));
	
		// 开始加载
		loadRegionData();
	}
	
	private void loadRegionData() {
		// A new thread on each call, for the first load and for any later call through
		// accessLoadRegionData.
		RegionLoadThread thread = new RegionLoadThread(this);
		thread.start();
	}
	
	/**
	 * Repeats onCreate's setup from reading the resources through wiring the listeners, without
	 * setting the content view or starting the region load; setContentView must already have run
	 * for findViewById to find these views.
	 */
	private void initViews() {
		Resources res = this.getResources();
		categoryNames = new String[]{
				res.getString(R.string.seller_category_1),
				res.getString(R.string.seller_category_2),
				res.getString(R.string.seller_category_3),
				res.getString(R.string.seller_category_4),
				res.getString(R.string.seller_category_5),
				res.getString(R.string.seller_category_6),
				res.getString(R.string.seller_category_7),
				res.getString(R.string.seller_category_8),
				res.getString(R.string.seller_category_9),
				res.getString(R.string.seller_category_10)
		};
		categoryTypes = new String[]{
				res.getString(R.string.seller_category_type_1),
				res.getString(R.string.seller_category_type_2),
				res.getString(R.string.seller_category_type_3),
				res.getString(R.string.seller_category_type_4),
				res.getString(R.string.seller_category_type_5),
				res.getString(R.string.seller_category_type_6),
				res.getString(R.string.seller_category_type_7),
				res.getString(R.string.seller_category_type_8),
				res.getString(R.string.seller_category_type_9),
				res.getString(R.string.seller_category_type_10)
		};
		
		// Reads the intent again, so the same extra, sort reset and district reset rules as in
		// onCreate apply here.
		findSellerInfo = (FindSellerInfo)getIntent().getSerializableExtra("findSellerInfo");
		findSellerInfo.setSort_order(ChoiceOptions.sortOptions[0][0]);
		findSellerInfo.setDistrict("");
		
		sellerHelper = new FindSellerLogic(this);
		dataHelper = new RegionChildLogic(this);
		
		titleView = (TitleView) findViewById(R.id.store_online_shopping_food_layout_title);
		// Same title rule as onCreate: 100 shows the search key, and any other type must be a
		// valid categoryNames index.
		if(findSellerInfo.getGoods_type() == 100){
			titleView.titleText.setText(findSellerInfo.getSearchKey());
		}else{
			titleView.titleText.setText(categoryNames[findSellerInfo.getGoods_type()]);
		}
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new BackClickListener(this));
		
		pageLoader = new LoadMoreFooter(this);
		
		listView = (ListView) findViewById(R.id.food_layout_lv);
		listView.setVisibility(View.GONE);
		
		netErrorView = (NetErrorAlertView) findViewById(R.id.food_layout_neterrorview);
		netErrorView.showLoading();
		
		contentLayout = (LinearLayout)findViewById(R.id.store_online_shopping_food_content_llay);
		contentLayout.setVisibility(View.GONE);
		
		menuNetErrorView = (NetErrorAlertView) findViewById(R.id.food_layout_menu_neterrorview);
		menuNetErrorView.showLoading();
		
		emptyLayout = (LinearLayout) findViewById(R.id.food_layout_alert_null_llay);
		emptyLayout.setVisibility(View.GONE);
		
		topMenu = (ListCategoryMenuView) findViewById(R.id.food_layout_top_menu);
		topMenuBg = (LinearLayout) findViewById(R.id.food_layout_top_menu_bg);
		topMenuBg.setVisibility(View.GONE);
		topMenu.toggleMenu(2);
		
		menuLayouts[0] = (FrameLayout) findViewById(R.id.food_layout_menu0_flay);
		menuLayouts[1] = (FrameLayout) findViewById(R.id.food_layout_menu1_flay);
		menuImages[0] = (ImageView) findViewById(R.id.food_layout_menu0_img);
		menuImages[1] = (ImageView) findViewById(R.id.food_layout_menu1_img);
		menuTexts[0] = (TextView) findViewById(R.id.food_layout_menu0_tv);
		menuTexts[1] = (TextView) findViewById(R.id.food_layout_menu1_tv);
		menuLayouts[0].setOnClickListener(this);
		menuLayouts[1].setOnClickListener(this);
		
		listView.setOnItemClickListener(this);
		
		topMenuBg.setOnClickListener(new FilterToggleClickListener(this));
		topMenu.setSelectionListener(new FilterPickListener(this));
		
		pageLoader.setListener(new ReloadCallback(this));
		netErrorView.setListener(new ReloadCancelCallback(this));
		menuNetErrorView.setListener(new RegionReloadCallback(this));
	}
	
	private void initTitle() {
		// Rebinds only the title bar and relies on findSellerInfo and categoryNames already being
		// set.
		titleView = (TitleView) findViewById(R.id.store_online_shopping_food_layout_title);
		if(findSellerInfo.getGoods_type() == 100){
			titleView.titleText.setText(findSellerInfo.getSearchKey());
		}else{
			titleView.titleText.setText(categoryNames[findSellerInfo.getGoods_type()]);
		}
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new BackClickListener(this));
	}
	
	private void initAdapter() {
		// Does what createAdapter does, but from inside the instance: the adapter wraps
		// sellerInfos and also acts as the list's scroll listener.
		sellerAdapter = new FoodSellerAdapter(sellerInfos, this,this);
		listView.setOnScrollListener(sellerAdapter);
		listView.setAdapter(sellerAdapter);
	}
}
