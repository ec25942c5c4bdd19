/*
 * Lets the user browse one seller's goods by category, with a category list on the left, one goods
 * view per category in the content area, and a bottom cart bar with the count and total. onCreate
 * sets up the views in a loading state and starts SellerLoadThread off the main thread. The
 * categories must be stored through setCategories before initCategoryMenu, buildCategoryViews or
 * refreshData run, since each walks that list. Cart changes arrive through the CartChangeListener
 * passed to every GoodsListView and recompute the per-category counts and the bar. Coming back
 * from the cart screen with result 1 or 3 triggers the same refresh and resyncs each goods view.
 */
package com.belbefen.gouxiangle.business.store.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.store.domain.CategoryInfo;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CategoryAdapter;
import unnamed.ShoppingHandler;
import unnamed.ShoppingCloseClickListener;
import unnamed.ShoppingRefreshListener;
import unnamed.ShoppingUpdateListener;
import unnamed.CategoryItemClickListener;
import unnamed.SellerLoadThread;
import unnamed.BottomViewListener;
import unnamed.ShoppingCartInfo;
import unnamed.MoneyUtil;
import unnamed.ShoppingCartLogic;
import unnamed.CartChangeListener;
import unnamed.GoodsListView;
import unnamed.CategoryLogic;

/**
 * 线上购物主次级菜单获取
 */
public class OnlineShoppingActivity extends BaseActivity implements
		BottomViewListener, CartChangeListener {

	/** 顶级菜单 */
	private ListView categoryListView;

	/** 商品展示区域 */
	private LinearLayout contentLayout;

	/** 底部购物车 */
	private PointShoppingBottomView bottomView;

	/** 错误指引 */
	private NetErrorAlertView netErrorAlertView;

	/** 顶部 */
	private TitleView titleView;

	/** 传入的商家信息 */
	private SellerInfo sellerInfo;

	/**
	 * Holds CategoryInfo entries; it is null until setCategories, and cellViews is built in the
	 * same order.
	 */
	private List categories;

	/** 购物辅助类 */
	private CategoryLogic shoppingHelper;

	/** 分类组适配器 */
	private CategoryAdapter categoryAdapter;

	/** 购物车业务逻辑 */
	private ShoppingCartLogic cartManager;

	/** 数据加载 */
	private final int typeLoad = 1;

	/** 数据刷新 */
	private final int typeRefresh = 2;

	private String logTag = OnlineShoppingActivity.class.getSimpleName();

	/** 存储各个分类的View */
	private List cellViews;

	/**
	 * A ShoppingHandler bound to this activity, created in the constructor and handed out through
	 * getHandler.
	 */
	private Handler handler;

	public OnlineShoppingActivity() {
		cellViews = new ArrayList();
		handler = new ShoppingHandler(this);
	}

	/** 初始化所有组件 */
	private void initViews() {
		cartManager = new ShoppingCartLogic();
		shoppingHelper = new CategoryLogic(this);

		// Needed at once for the title and later for every cart query by seller number, so the
		// caller must supply it.
		sellerInfo = (SellerInfo) getIntent().getSerializableExtra("sellerInfo");

		titleView = (TitleView) findViewById(R.id.store_shopping_layout_title);
		titleView.titleText.setText(sellerInfo.getSellerName() + "商品列表");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new ShoppingCloseClickListener(this));

		// 底部购物车条
		bottomView = (PointShoppingBottomView) findViewById(R.id.store_shopping_bottom_menu);
		// Hidden until the cart holds items for this seller; updateBottomVisibility and
		// refreshCartSummary decide later.
		bottomView.setVisibility(View.GONE);
		bottomView.setButtonText("购物车");
		bottomView.hideAlert();
		categoryListView = (ListView) findViewById(R.id.store_shopping_top_menu_vp);
		contentLayout = (LinearLayout) findViewById(R.id.store_shopping_vp);
		netErrorAlertView = (NetErrorAlertView) findViewById(R.id.store_shopping_layout_neav);

		// 数据加载前隐藏内容并显示加载状态
		categoryListView.setVisibility(View.GONE);
		contentLayout.setVisibility(View.GONE);
		netErrorAlertView.showLoading();
		netErrorAlertView.setListener(new ShoppingRefreshListener(this));
		// 底部条监听
		bottomView.setListener(this);
		// 购物车数据变化监听
		cartManager.listener = new ShoppingUpdateListener(this);
	}

	/** 根据购物车数量显示或隐藏底部条 */
	private void updateBottomVisibility() {
		if (cartManager.countCartItems(sellerInfo.getSellerNo()) == 0) {
			bottomView.setVisibility(View.GONE);
		} else {
			bottomView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 初始化一级分类菜单
	 */
	private void initCategoryMenuView() {
		Log.d(logTag, "initCategoryMenuView.....");

		findViewById(R.id.store_shopping_content_llay).setVisibility(View.VISIBLE);
		categoryAdapter = new CategoryAdapter(categories, this);

		// 默认选中第一个分类
		categoryAdapter.setSelectedIndex(0);
		categoryListView.setAdapter(categoryAdapter);

		categoryListView.setOnItemClickListener(new CategoryItemClickListener(this));
	}

	/** 为每一个分类设置View实例 */
	private void addCategoryViews() {
		// Needs at least one category, since get(0) below fails on an empty list.
		for (Iterator iterator = categories.iterator(); iterator.hasNext();) {
			CategoryInfo ci = (CategoryInfo) iterator.next();
			// Each goods view shares the same cart manager and reports cart changes back to this
			// activity.
			cellViews.add(new GoodsListView(this, ci, sellerInfo, cartManager, this));
		}

		// 显示第一个分类的View并刷新
		contentLayout.removeAllViews();
		contentLayout.addView((View) cellViews.get(0), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		((GoodsListView) cellViews.get(0)).refresh();
	}

	/** 启动数据加载线程 */
	private void startLoading() {
		Thread t = new SellerLoadThread(this);
		t.start();
	}

	/**
	 * 底部条数据更新
	 * 
	 */
	private void refreshCartSummary() {
		// 先拉取购物车数据
		List cisList = cartManager.queryCartItemsBySeller(sellerInfo.getSellerNo());

		// 清理分类数量
		int index = 0;
		// Every category's amount is reset to 0 first so counts are rebuilt rather than added onto
		// old values; set writes the same object back at its index.
		for (Iterator iterator = categories.iterator(); iterator.hasNext();) {
			CategoryInfo ci = (CategoryInfo) iterator.next();
			ci.setAmount(0);
			categories.set(index, ci);
			index++;
		}

		// 计算当前的分类数量
		if (cisList.size() > 0) {
			// 计算每个分类的购物数量
			int amount = 0;
			float price = 0;
			CategoryInfo ci;
			// Each cart item adds its number to the first category whose id, as a string, equals
			// sci.expand; an item with no match counts only toward the bar's totals.
			for (Iterator iterator = cisList.iterator(); iterator.hasNext();) {
				ShoppingCartInfo sci = (ShoppingCartInfo) iterator.next();

				int index2 = 0;
				for (Iterator iterator2 = categories.iterator(); iterator2.hasNext();) {
					ci = (CategoryInfo) iterator2.next();
					// Example: items with expand "12" and numbers 2 and 1 plus one with expand
					// "30" and number 4 give category 12 an amount of 3, category 30 an amount of
					// 4, and the bar 7 items.
					if (sci.expand.equals("" + ci.getcId())) {
						ci.setAmount(ci.getAmount() + sci.number);
						categories.set(index2, ci);
						break;
					}
					index2++;
				}
				// 购物车计算
				amount += sci.number;
				// Adds number times the parsed shopPrice; a price that is not a number makes
				// parseFloat throw.
				price += sci.number * Float.parseFloat(sci.shopPrice);
			}

			bottomView.setSummary(MoneyUtil.formatAmount(price), amount + "");
			bottomView.setVisibility(View.VISIBLE);

			categoryAdapter.notifyDataSetChanged();
		} else {
			// The adapter is still notified when the cart is empty so that the zeroed amounts
			// show.
			categoryAdapter.notifyDataSetChanged();

			bottomView.setVisibility(View.GONE);
		}
	}

	/** 购物车数据变化时刷新底部条 */
	@Override
	public final void onCartChanged() {
		refreshCartSummary();
	}

	/** 点击底部购物车按钮 */
	@Override
	public final void onBottomAction() {
		Intent intent = new Intent(this, OnLineShoppingCartActivity.class);
		intent.putExtra("sellerInfo", sellerInfo);
		// Request code 1 is the one onActivityResult checks; the cart screen returns 1 from the
		// back key and passes 3 on from payment.
		startActivityForResult(intent, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1 && (resultCode == 3 || resultCode == 1)) {
			// 返回，刷新数据显示
			refreshCartSummary();
			for (Iterator iterator = cellViews.iterator(); iterator.hasNext();) {
				GoodsListView glv = (GoodsListView) iterator.next();
				// Each goods view resyncs its own counts, since the cart screen may have removed
				// or paid for items.
				glv.syncCartCounts();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews looks up its views.
		setContentView(R.layout.store_point_shopping_layout);

		// 初始化组件
		initViews();

		// 启动线程获取数据
		startLoading();
	}

	public static List getCategories(OnlineShoppingActivity activity) {
		return activity.categories;
	}

	/**
	 * Returns its argument so the caller can use the stored list directly.
	 */
	public static List setCategories(OnlineShoppingActivity activity, List categories) {
		activity.categories = categories;
		return categories;
	}

	public static CategoryAdapter getCategoryAdapter(OnlineShoppingActivity activity) {
		return activity.categoryAdapter;
	}

	public static ListView getCategoryListView(OnlineShoppingActivity activity) {
		return activity.categoryListView;
	}

	public static LinearLayout getContentLayout(OnlineShoppingActivity activity) {
		return activity.contentLayout;
	}

	public static List getCellViews(OnlineShoppingActivity activity) {
		return activity.cellViews;
	}

	public static NetErrorAlertView getErrorView(OnlineShoppingActivity activity) {
		return activity.netErrorAlertView;
	}

	public static Handler getHandler(OnlineShoppingActivity activity) {
		return activity.handler;
	}

	public static SellerInfo getSellerInfo(OnlineShoppingActivity activity) {
		return activity.sellerInfo;
	}

	public static CategoryLogic getShoppingHelper(OnlineShoppingActivity activity) {
		return activity.shoppingHelper;
	}

	public static void initCategoryMenu(OnlineShoppingActivity activity) {
		activity.initCategoryMenuView();
	}

	public static void buildCategoryViews(OnlineShoppingActivity activity) {
		activity.addCategoryViews();
	}

	public static void refreshData(OnlineShoppingActivity activity) {
		activity.refreshCartSummary();
	}

	public static void refreshBottomVisibility(OnlineShoppingActivity activity) {
		activity.updateBottomVisibility();
	}

	/**
	 * Starts a new SellerLoadThread, as onCreate does.
	 */
	public static void triggerLoading(OnlineShoppingActivity activity) {
		activity.startLoading();
	}
}
