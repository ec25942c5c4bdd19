/*
 * Shows the seller's goods categories for the points store, with a bottom bar holding the cart
 * total. onCreate reads the online flag and seller from the intent, wires the views, shows the
 * loading layer and starts CategoryLoadThread. The public static accessors let that thread,
 * PointGoodsCategoryHandler and the listener classes reach the activity's private state. Those
 * helpers fill the category list through getCategories, and onCategoriesLoaded or showCategoryList
 * then displays it. Cart totals are recounted from the static PointShoppingActivity.shoppingCart
 * whenever the list is shown and on every onResume.
 */
package com.belbefen.gouxiangle.business.store.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.goods.domain.BuyPointSetInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetPropInfo;
import com.belbefen.gouxiangle.business.goods.ui.PointShoppingCountBottomView;
import com.belbefen.gouxiangle.business.store.domain.CategoryInfo;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackClickListener2;
import unnamed.CartNavigationCallback;
import unnamed.CategoryAdapter2;
import unnamed.CategoryClickHandler;
import unnamed.CategoryLoadThread;
import unnamed.CategoryLogic;
import unnamed.GoodsCategoryRefreshCallback;
import unnamed.MoneyUtil;
import unnamed.PointGoodsCategoryHandler;

/**
 * 商品类型
 * 
 *
 */
public class PointGoodsCategoryActivity extends BaseActivity{
	
	/**
	 * Assigned only when there is at least one category, and replaced with a new adapter each time
	 * the list is displayed.
	 */
	CategoryAdapter2 categoryAdapter;
	
	private ListView categoryListView;
	private LinearLayout emptyLayout;
	
	/**
	 * 底部结算框
	 */
	private PointShoppingCountBottomView bottomView;
	
	/**
	 * 网络异常处理图层
	 */
	private NetErrorAlertView errorAlertView;
	
	private SellerInfo sellerInfo;
	
	private CategoryLogic helper;
	
	private boolean onLineMode;
	
	private final int firstType = 0;
	private final int secondType = 1;
	/**
	 * Raw list of CategoryInfo. Helpers fill it through getCategories, and updateCartSummary
	 * writes each entry's amount in place.
	 */
	private List categories = new ArrayList();
	
	/**
	 * Built while the activity is being constructed, so its messages run on that thread's looper;
	 * getHandler hands it to the helper classes.
	 */
	private Handler handler = new PointGoodsCategoryHandler(this);
	
	
	/**
	 * 初始化页面布局，及参数
	 */
	private void initViews() {
		onLineMode = getIntent().getBooleanExtra("isOnLineMode", false);
		sellerInfo = (SellerInfo) getIntent().getSerializableExtra("sellerInfo");
		categoryListView = (ListView) findViewById(R.id.food_cat_lv);
		emptyLayout = (LinearLayout) findViewById(R.id.food_cat_null_llay);
		categoryListView.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);
		helper = new CategoryLogic(this);
		
		findViewById(R.id.food_cat_title_back_btn).setOnClickListener(new BackClickListener2(this));
		
		bottomView = (PointShoppingCountBottomView) findViewById(R.id.food_cat_bottom_view);
		bottomView.setVisibility(View.GONE);
		
		errorAlertView = (NetErrorAlertView) findViewById(R.id.food_cat_load);
		errorAlertView.showLoading();
		errorAlertView.setListener(new GoodsCategoryRefreshCallback(this));
		
		bottomView.setListener(new CartNavigationCallback(this));
	}
	
	/**
	 * 显示加载完成的分类列表
	 */
	public static void onCategoriesLoaded(PointGoodsCategoryActivity activity){
		// The loading/error layer is hidden in both branches. With no categories, emptyLayout is
		// shown instead, and the list and bottom bar stay hidden.
		activity.errorAlertView.setVisibility(View.GONE);
		if(activity.categories.size() > 0){
			// Each call builds a new adapter, so calling this again rebinds the list to whatever
			// categories holds at that moment.
			activity.categoryAdapter = new CategoryAdapter2(activity, activity.categories, new CategoryClickHandler(activity));
			activity.categoryListView.setAdapter(activity.categoryAdapter);
			activity.categoryListView.setVisibility(View.VISIBLE);
			// Must run after the list is made VISIBLE, because updateCartSummary does nothing
			// while the list is hidden.
			activity.updateCartSummary();
		}else{
			activity.emptyLayout.setVisibility(View.VISIBLE);
		}
	}
	
	public static NetErrorAlertView getErrorAlertView(PointGoodsCategoryActivity activity) {
		return activity.errorAlertView;
	}
	
	/**
	 * Same display steps as onCategoriesLoaded, reached through the static showCategoryList
	 * wrapper.
	 */
	private void showCategoryList(){
		errorAlertView.setVisibility(View.GONE);
		if(categories.size() > 0){
			categoryAdapter = new CategoryAdapter2(PointGoodsCategoryActivity.this, categories, new CategoryClickHandler(PointGoodsCategoryActivity.this));
			categoryListView.setAdapter(categoryAdapter);
			categoryListView.setVisibility(View.VISIBLE);
			updateCartSummary();
		}else{
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}
	
	
	
	/**
	 * Recounts each category's amount and the cart total from the shared shoppingCart. Example:
	 * one item with marketPrice "2.5", shopNum 3 and a single prop price "1" gives its category
	 * amount 3, a count of 3 and a total of 2.5*3+1 = 8.5. Prop prices are added once per item,
	 * not multiplied by shopNum.
	 */
	private void updateCartSummary() {
		
		// Skipped while the list is hidden, which covers the time before loading finishes and the
		// case with no categories.
		if(categoryListView.getVisibility() == View.VISIBLE){
			float per = 0f;
			int lastS = 0;
			
			List<GoodsInfo> goodsList = PointShoppingActivity.shoppingCart;
			// Amounts are reset first, so repeated calls, such as one on every onResume, don't
			// keep adding to the old counts.
			for(CategoryInfo categoryInfo: (List<CategoryInfo>)categories){
				categoryInfo.setAmount(0);
			}
			for (GoodsInfo g : goodsList) {
				int index = 0;
				// Only the first category whose cId matches gets the count. Goods whose category
				// isn't listed still add to the total and the count.
				for(CategoryInfo categoryInfo: (List<CategoryInfo>)categories){
					if(categoryInfo.getcId() == g.getCategoryId()){
						categoryInfo.setAmount(categoryInfo.getAmount() + g.getShopNum());
						// Writes the same object back at its own index. set doesn't change the
						// list's size, so the enclosing for-each keeps going.
						categories.set(index, categoryInfo);
						break;
					}
					index += 1;
				}
				
				lastS += g.getShopNum();
				// A marketPrice that isn't a parseable number makes Float.parseFloat throw, which
				// stops the whole summary.
				per += Float.parseFloat(g.getMarketPrice()) * g.getShopNum();
				
				List<BuyPointSetInfo> buyPointSetInfos = g.buyPointSetInfos;
				
				for(BuyPointSetInfo buyPointSetInfo: buyPointSetInfos){
					GoodsSetPropInfo[] goodsSetPropInfos = buyPointSetInfo.getGoodsProps();
					for(GoodsSetPropInfo goodsSetPropInfo: goodsSetPropInfos){
						String temp = goodsSetPropInfo.getPrice();
						// Null or empty prop prices are skipped rather than parsed.
						if(temp != null && !"".equals(temp)){
							per += Float.parseFloat(temp);
						}
					}
				}
			}
			
			// The bar appears only for a positive total, so a cart of zero-priced items keeps it
			// hidden even when the count is above zero.
			if (per > 0) {
				bottomView.updateTotal(MoneyUtil.formatAmount(per), lastS + "");
				bottomView.setVisibility(View.VISIBLE);
			} else {
				bottomView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.point_food_category_layout);
		
		onLineMode = getIntent().getBooleanExtra("isOnLineMode", false);
		sellerInfo = (SellerInfo) getIntent().getSerializableExtra("sellerInfo");
		categoryListView = (ListView) findViewById(R.id.food_cat_lv);
		emptyLayout = (LinearLayout) findViewById(R.id.food_cat_null_llay);
		categoryListView.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);
		helper = new CategoryLogic(this);
		
		findViewById(R.id.food_cat_title_back_btn).setOnClickListener(new BackClickListener2(this));
		
		bottomView = (PointShoppingCountBottomView) findViewById(R.id.food_cat_bottom_view);
		bottomView.setVisibility(View.GONE);
		
		errorAlertView = (NetErrorAlertView) findViewById(R.id.food_cat_load);
		errorAlertView.showLoading();
		errorAlertView.setListener(new GoodsCategoryRefreshCallback(this));
		
		bottomView.setListener(new CartNavigationCallback(this));
		
		// Started last, after every view that the thread's results will touch has been looked up.
		loadCategories();
	}
	
	private void loadCategories(){
		// Each call starts a fresh thread. triggerLoad exposes this to the helper classes, so a
		// retry also starts a new load.
		CategoryLoadThread categoryLoadThread = new CategoryLoadThread(this);
		categoryLoadThread.start();
	}

	public static void triggerLoad(PointGoodsCategoryActivity activity) {
		activity.loadCategories();
	}

	public static boolean isOnLineMode(PointGoodsCategoryActivity activity) {
		return activity.onLineMode;
	}

	public static SellerInfo getSellerInfo(PointGoodsCategoryActivity activity) {
		return activity.sellerInfo;
	}

	public static CategoryLogic getHelper(PointGoodsCategoryActivity activity) {
		return activity.helper;
	}

	public static List getCategories(PointGoodsCategoryActivity activity) {
		return activity.categories;
	}

	public static Handler getHandler(PointGoodsCategoryActivity activity) {
		return activity.handler;
	}

	@Override
	protected void onResume() {
		// Refreshes the totals on every return to this screen, so cart changes made on other
		// screens show up here.
		updateCartSummary();
		super.onResume();
	}

	public static void showCategoryList(PointGoodsCategoryActivity activity) {
		activity.showCategoryList();
	}
}
