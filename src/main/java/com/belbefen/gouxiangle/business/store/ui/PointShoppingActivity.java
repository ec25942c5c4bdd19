/*
 * Runs the points-store shopping screen: a menu of categories, one goods list per category in the
 * content area, and a bottom bar with the cart total. onCreate wires the views, shows the loading
 * layer and starts ShoppingLoadThread. Through the public static methods, that thread,
 * PointShoppingHandler and the listener classes store the categories with setCategories and then
 * build the menu and the list views. Goods-list cart changes arrive through onCartUpdated, which
 * recounts the totals. The bottom button opens PointShoppingCartActivity, and its result either
 * refreshes every list or closes this screen.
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
import com.belbefen.gouxiangle.business.goods.domain.BuyPointSetInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetPropInfo;
import com.belbefen.gouxiangle.business.store.domain.CategoryInfo;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.BottomViewListener;
import unnamed.CategoryAdapter;
import unnamed.CategoryLogic;
import unnamed.GoodsListView2;
import unnamed.MoneyUtil;
import unnamed.PointShoppingHandler;
import unnamed.ShoppingBackClickListener;
import unnamed.ShoppingCartListener;
import unnamed.ShoppingItemClickListener;
import unnamed.ShoppingLoadThread;
import unnamed.ShoppingRefreshCallback;

/**
 * 购物界面
 * 
 *
 */
public class PointShoppingActivity extends BaseActivity implements
		BottomViewListener,ShoppingCartListener {

	/**
	 * Static cart of GoodsInfo, also read by PointGoodsCategoryActivity. It lives as long as the
	 * process, not as long as one activity.
	 */
	public static List shoppingCart = new ArrayList();
	/**
	 * Top title Layout
	 */
	private TitleView titleView;
	/**
	 * 顶端标签ListView
	 */
	private ListView categoryMenuList;
	/**
	 * 内容布局
	 */
	private LinearLayout contentLayout;
	/**
	 * 底部Layout
	 */
	private PointShoppingBottomView bottomView;
	/**
	 * 网络异常处理图层
	 */
	private NetErrorAlertView errorAlertView;

	private SellerInfo sellerInfo;

	/**
	 * Null until setCategories runs. refreshCartSummary and the view builders iterate it, so they
	 * need it set first.
	 */
	private List categories;

	private CategoryLogic helper;
	
	/**
	 * Null until the menu is built. refreshCartSummary calls notifyDataSetChanged on it in every
	 * branch, so the menu must be built before totals are recounted.
	 */
	private CategoryAdapter categoryMenuAdapter;

	private boolean onLineMode;
	
	/**
	 * firstType is both the request code for the cart screen and the result code that asks for a
	 * refresh. secondType is the result code that closes this screen.
	 */
	private final int firstType = 1;
	private final int secondType = 2;
	
	private String logTag = "PointShoppingActivity";
	
	/**
	 * Holds one GoodsListView2 per category, in category order. Only the first one is attached to
	 * the content layout when it is built.
	 */
	private List categoryViews = new ArrayList();
	
	private Handler handler = new PointShoppingHandler(this);
	
	
	/**
	 * Returns its argument, so a caller can store the list and use it in the same expression.
	 */
	public static List setCategories(PointShoppingActivity activity, List categories) {
		activity.categories = categories;
		return categories;
	}
	
	/**
	 * 初始化分类菜单
	 */
	public static void showCategoryMenu(PointShoppingActivity activity) {
		Log.d(activity.logTag, "initCategoryMenuView.....");
		activity.findViewById(R.id.store_shopping_content_llay).setVisibility(View.VISIBLE);
		activity.categoryMenuAdapter = new CategoryAdapter(activity.categories, activity);
		// Selects the first entry, which matches the first goods list that showCategoryViews
		// attaches.
		activity.categoryMenuAdapter.setSelectedIndex(0);
		activity.categoryMenuList.setAdapter(activity.categoryMenuAdapter);
		activity.categoryMenuList.setOnItemClickListener(new ShoppingItemClickListener(activity));
	}
	
	/**
	 * 初始化每个分类对应的商品列表，并加载第一个
	 */
	public static void showCategoryViews(PointShoppingActivity activity) {
		for (CategoryInfo categoryInfo : (List<CategoryInfo>)activity.categories) {
			// Each list gets the inverted onLineMode flag, and the activity itself as its last
			// argument.
			activity.categoryViews.add(new GoodsListView2(activity, categoryInfo, activity.sellerInfo, !activity.onLineMode, activity));
		}
		activity.contentLayout.removeAllViews();
		// Needs at least one category: with none, get(0) throws IndexOutOfBoundsException.
		activity.contentLayout.addView((View) activity.categoryViews.get(0), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		((GoodsListView2)activity.categoryViews.get(0)).reload();
	}
	
	public static ListView getCategoryMenuList(PointShoppingActivity activity) {
		return activity.categoryMenuList;
	}
	
	private void initTitle() {
		onLineMode = getIntent().getBooleanExtra("isOnLineMode", false);
		titleView = (TitleView) findViewById(R.id.store_shopping_layout_title);
		titleView.titleText.setText(getResources().getString(R.string.shopping_title_tv));
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new ShoppingBackClickListener(this));
	}
	
	public static LinearLayout getContentLayout(PointShoppingActivity activity) {
		return activity.contentLayout;
	}
	
	private void initViews() {
		helper = new CategoryLogic(this);
		sellerInfo = (SellerInfo) getIntent().getSerializableExtra("sellerInfo");
		onLineMode = getIntent().getBooleanExtra("isOnLineMode", false);
		titleView = (TitleView) findViewById(R.id.store_shopping_layout_title);
		titleView.titleText.setText(getResources().getString(R.string.shopping_title_tv));
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new ShoppingBackClickListener(this));

		bottomView = (PointShoppingBottomView) findViewById(R.id.store_shopping_bottom_menu);
		bottomView.setVisibility(View.GONE);
		categoryMenuList = (ListView) findViewById(R.id.store_shopping_top_menu_vp);
		contentLayout = (LinearLayout) findViewById(R.id.store_shopping_vp);
		errorAlertView = (NetErrorAlertView) findViewById(R.id.store_shopping_layout_neav);
		categoryMenuList.setVisibility(View.GONE);
		contentLayout.setVisibility(View.GONE);
		errorAlertView.showLoading();
		errorAlertView.setListener(new ShoppingRefreshCallback(this));
		bottomView.setListener(this);
	}
	
	public static NetErrorAlertView getErrorAlertView(PointShoppingActivity activity) {
		return activity.errorAlertView;
	}
	
	/**
	 * Instance form of showCategoryMenu, reached through the static initCategoryMenu.
	 */
	private void initCategoryMenu(){
		Log.d(logTag, "initCategoryMenuView.....");
		
		findViewById(R.id.store_shopping_content_llay).setVisibility(View.VISIBLE);
		categoryMenuAdapter = new CategoryAdapter(categories, this);
		categoryMenuAdapter.setSelectedIndex(0);
		categoryMenuList.setAdapter(categoryMenuAdapter);
		categoryMenuList.setOnItemClickListener(new ShoppingItemClickListener(this));
	}
	
	private void initCategoryViews(){
		for (CategoryInfo categoryInfo : (List<CategoryInfo>)categories) {
			GoodsListView2 what = new GoodsListView2(this,categoryInfo,sellerInfo,!onLineMode,this);
			categoryViews.add(what);
		}
		contentLayout.removeAllViews();
		// 选中第一个，并加载数据
		contentLayout.addView((View) categoryViews.get(0), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		((GoodsListView2)categoryViews.get(0)).reload();
	}
	
	public static void triggerLoad(PointShoppingActivity activity) {
		activity.loadData();
	}
	
	public static List getCategories(PointShoppingActivity activity) {
		return activity.categories;
	}
	
	/**
	 * Each call starts a new ShoppingLoadThread. triggerLoad exposes this to the helper classes.
	 */
	private void loadData(){
		ShoppingLoadThread shoppingLoadThread = new ShoppingLoadThread(this);
		shoppingLoadThread.start();
	}
	
	public static CategoryAdapter getCategoryMenuAdapter(PointShoppingActivity activity) {
		return activity.categoryMenuAdapter;
	}
	
	public static List getCategoryViews(PointShoppingActivity activity) {
		return activity.categoryViews;
	}
	
	public static SellerInfo getSellerInfo(PointShoppingActivity activity) {
		return activity.sellerInfo;
	}
	
	public static CategoryLogic getHelper(PointShoppingActivity activity) {
		return activity.helper;
	}
	
	public static Handler getHandler(PointShoppingActivity activity) {
		return activity.handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.store_point_shopping_layout);
		helper = new CategoryLogic(this);
		
		sellerInfo = (SellerInfo) getIntent().getSerializableExtra("sellerInfo");
		onLineMode = getIntent().getBooleanExtra("isOnLineMode", false);
		titleView = (TitleView) findViewById(R.id.store_shopping_layout_title);
		titleView.titleText.setText(getResources().getString(R.string.shopping_title_tv));
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new ShoppingBackClickListener(this));

		bottomView = (PointShoppingBottomView) findViewById(R.id.store_shopping_bottom_menu);
		bottomView.setVisibility(View.GONE);
		categoryMenuList = (ListView) findViewById(R.id.store_shopping_top_menu_vp);
		contentLayout = (LinearLayout) findViewById(R.id.store_shopping_vp);
		errorAlertView = (NetErrorAlertView) findViewById(R.id.store_shopping_layout_neav);
		categoryMenuList.setVisibility(View.GONE);
		contentLayout.setVisibility(View.GONE);
		errorAlertView.showLoading();
		errorAlertView.setListener(new ShoppingRefreshCallback(this));
		// The bottom button's action comes back to this activity through onBottomAction.
		bottomView.setListener(this);
		
		// Loading starts only after every view and listener is in place, so results can be shown
		// as soon as they arrive.
		loadData();
	}

	/**
	 * Recounts each category's amount and the bottom total from shoppingCart, then redraws the
	 * menu so its per-category amounts update. Example: item A with marketPrice "10" and shopNum
	 * 2, plus item B with "4", shopNum 1 and one prop price "1.5", give a count of 3 and a total
	 * of 20+4+1.5 = 25.5.
	 */
	private void refreshCartSummary() {
		int index = 0;
		// Amounts are zeroed before counting, so each call starts fresh.
		for(CategoryInfo categoryInfo: (List<CategoryInfo>)categories){
			categoryInfo.setAmount(0);
			categories.set(index, categoryInfo);
			index += 1;
		}
		// With an empty cart the sums are skipped, the bar is hidden, and the menu is still
		// redrawn with the zeroed amounts.
		if(shoppingCart.size() > 0){
			
			float per = 0f;
			int lastS = 0;
			List<GoodsInfo> goodsList = shoppingCart;
			for (GoodsInfo g : goodsList) {
				Log.d(logTag, "goodsinfo="+g.toString());
				index = 0;
				for(CategoryInfo categoryInfo: (List<CategoryInfo>)categories){
					// Only the first matching category gets the count. An item with no matching
					// category still adds to the count and the total.
					if(categoryInfo.getcId() == g.getCategoryId()){
						Log.d(logTag, "g.getShopNum()="+g.getShopNum());
						
						categoryInfo.setAmount(categoryInfo.getAmount() + g.getShopNum());
						categories.set(index, categoryInfo);
						break;
					}
					index += 1;
				}
				
				
				lastS += g.getShopNum();
				// Prop prices below are added once per item, not multiplied by shopNum. A
				// non-numeric marketPrice or prop price makes Float.parseFloat throw.
				per += Float.parseFloat(g.getMarketPrice()) * g.getShopNum();
				List<BuyPointSetInfo> buyPointSetInfos = g.buyPointSetInfos;
				
				for(BuyPointSetInfo buyPointSetInfo: buyPointSetInfos){
					GoodsSetPropInfo[] goodsSetPropInfos = buyPointSetInfo.getGoodsProps();
					for(GoodsSetPropInfo goodsSetPropInfo: goodsSetPropInfos){
						String temp = goodsSetPropInfo.getPrice();
						if(temp != null && !"".equals(temp)){
							per += Float.parseFloat(temp);
						}
					}
				}
			}
			
			// Here visibility depends on the item count, so a cart of zero-priced goods still
			// shows the bar, with a zero total.
			if(lastS > 0){
				bottomView
				.setSummary(MoneyUtil.formatAmount(per), "" + lastS);
				bottomView.setVisibility(View.VISIBLE);
				categoryMenuAdapter.notifyDataSetChanged();
			}else{
				categoryMenuAdapter.notifyDataSetChanged();
				bottomView.setVisibility(View.GONE);
			}
			
			
		}else{
			categoryMenuAdapter.notifyDataSetChanged();
			bottomView.setVisibility(View.GONE);
		}

	}

	@Override
	public final void onCartUpdated() {

		// ShoppingCartListener callback: recounts totals and redraws the menu from the current
		// contents of the cart.
		refreshCartSummary();

	}

	@Override
	public final void onBottomAction() {
		// Passes the same mode and seller on, so the cart screen works against the same store.
		Intent intent = new Intent(PointShoppingActivity.this,
				PointShoppingCartActivity.class);
		intent.putExtra("isOnLineMode", onLineMode);
		intent.putExtra("sellerInfo", sellerInfo);

		// firstType (1) is the request code that onActivityResult checks.
		startActivityForResult(intent, firstType);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// A result of 1 means the cart may have changed, so totals are recounted and each goods
		// list refreshes its cart state. A cancelled return (RESULT_CANCELED, 0) matches neither
		// branch, so nothing is refreshed.
		if (requestCode == firstType && resultCode == firstType) {
			Log.d(logTag, "刷新数据....shoppingcartSize="+shoppingCart.size());
			refreshCartSummary();
			Iterator iter = categoryViews.iterator();
			while (iter.hasNext()) {
				((GoodsListView2)iter.next()).refreshCartState();
			}
			
		} else if (requestCode == firstType && resultCode == secondType) {
			// A result of 2 from the cart screen closes this screen too.
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	public static void initCategoryMenu(PointShoppingActivity activity) {
		activity.initCategoryMenu();
	}

	public static void initCategoryViews(PointShoppingActivity activity) {
		activity.initCategoryViews();
	}
}
