/*
 * Pages through the goods of one point-shop category in a view pager. Users add goods to or remove
 * them from the cart list shared through PointShoppingActivity.shoppingCart, and a bottom bar
 * shows the running count and total. onCreate reads the category, title, seller and mode from the
 * Intent and starts GoodsLoadThread2. handleGoodsData turns the fetched response into GoodsInfo
 * objects, copies cart counts and set selections for goods already in the cart, and posts a state
 * code to handler. setupPages then builds one PointGoodsItemView per goods and starts
 * PageScrollWatcherThread. goodsList and pageAdapters share one order, so currentIndex picks both
 * a goods and its page.
 */
package com.belbefen.gouxiangle.business.goods.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.belbefen.android.uicomponent.MyViewPager;
import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.comment.ui.CommentGoodsActivity;
import com.belbefen.gouxiangle.business.goods.domain.BuyPointSetInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetCategoryInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetPropInfo;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingCartActivity;
import com.belbefen.jsonmodel.goods.GoodsGetData;
import com.belbefen.jsonmodel.goods.GoodsGetDataAttr;
import com.belbefen.jsonmodel.goods.GoodsGetDataAttrItem;
import com.belbefen.jsonmodel.goods.GoodsGetDataAttrItemArr;
import com.belbefen.jsonmodel.goods.GoodsGetDetail;
import com.belbefen.xml.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.BuyPanelCloseListener;
import unnamed.BuyPointSetListener;
import unnamed.CancelListener3;
import unnamed.CountChangeListener;
import unnamed.FinishClickListener5;
import unnamed.GoodsLoadThread2;
import unnamed.GoodsPageChangeListener;
import unnamed.ListGoodsLogic;
import unnamed.ListPointHandler;
import unnamed.MoneyUtil;
import unnamed.PageIndicatorHandler;
import unnamed.PageScrollWatcherThread;
import unnamed.PointGoodsEditDialog;
import unnamed.PointGoodsItemListener;
import unnamed.PointGoodsItemView;
import unnamed.PointGoodsPagerAdapter;
import unnamed.RetryListener2;

public class ListPointCatGoodsActivity extends BaseActivity implements PointGoodsItemListener, CountChangeListener {
	private String tag = ListPointCatGoodsActivity.class.getSimpleName();
	private NetErrorAlertView netErrorView;
	public MyViewPager viewPager;
	private View interruptView;
	private ChooseSetInfoView chooseSetView;
	public ImageView leftGuide, rightGuide;
	public TitleView titleView;
	public String categoryId;
	public String titleName;
	public SellerInfo seller;
	private ListGoodsLogic dataLoader;
	public int currentIndex;
	private boolean isOnLineMode;
	private PointShoppingCountBottomView bottomView;
	// 是否已经销毁，用于线程
	private volatile boolean destroyed = false;

	/**
	 * Message codes that handleGoodsData sends to handler: 0 after goods were appended, 3 when the
	 * response reports zero goods, and 1 when the loader returns null.
	 */
	private final int stateOk = 0;
	private final int stateEmpty = 1;
	private final int stateError = 3;

	/**
	 * Both lists are appended in the same order, so an index into one is valid for the other once
	 * setupPages has run.
	 */
	public List goodsList = new ArrayList();
	public List pageAdapters = new ArrayList();

	public Handler handler = new ListPointHandler(ListPointCatGoodsActivity.this);
	/**
	 * The static getHandler returns this handler, not the public handler field.
	 */
	private Handler pageHandler = new PageIndicatorHandler(ListPointCatGoodsActivity.this);

	// 点赞或者评论
	private int commentFlag = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.point_food_goods_layout);
		initViews();
		fetchGoods();
	}

	/**
	 * 初始化各个组件
	 */
	private void initViews() {
		titleName = getIntent().getStringExtra("titleName");
		isOnLineMode = getIntent().getBooleanExtra("isOnLineMode", false);
		categoryId = getIntent().getStringExtra("categoryId");
		seller = (SellerInfo) getIntent().getSerializableExtra("sellerInfo");
		dataLoader = new ListGoodsLogic(ListPointCatGoodsActivity.this);
		chooseSetView = (ChooseSetInfoView) findViewById(R.id.food_goods_csv);
		interruptView = findViewById(R.id.food_goods_interupt_v);
		leftGuide = (ImageView) findViewById(R.id.food_goods_mvp_left_guide);
		rightGuide = (ImageView) findViewById(R.id.food_goods_mvp_right_guide);
		leftGuide.setVisibility(View.GONE);
		rightGuide.setVisibility(View.GONE);
		bottomView = (PointShoppingCountBottomView) findViewById(R.id.food_goods_bottom_view);
		bottomView.setVisibility(View.GONE);
		bottomView.setListener(this);
		viewPager = (MyViewPager) findViewById(R.id.food_goods_mvp);
		viewPager.setVisibility(View.GONE);

		titleView = (TitleView) findViewById(R.id.food_cat_title_back_btn);
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton
				.setOnClickListener(new FinishClickListener5(ListPointCatGoodsActivity.this));
		netErrorView = (NetErrorAlertView) findViewById(R.id.food_cat_load);
		netErrorView.showLoading();
		netErrorView.setListener(new RetryListener2(
				ListPointCatGoodsActivity.this));
		interruptView.setOnClickListener(new BuyPanelCloseListener(
				ListPointCatGoodsActivity.this));
		chooseSetView.setListener(new BuyPointSetListener(ListPointCatGoodsActivity.this));
	}

	/**
	 * 请求数据
	 */
	private void fetchGoods() {
		new GoodsLoadThread2(ListPointCatGoodsActivity.this).start();
	}

	/**
	 * 处理列表数据
	 */
	public final void handleGoodsData(String endPageId, String superScoreCatId, String parentId, String catId, String priceFrom, String priceTo) {
		// Posts its outcome to handler rather than touching views, and appends to goodsList
		// without clearing it first.
		GoodsGetData ggd = dataLoader.fetchGoods(endPageId, superScoreCatId, parentId, catId, priceFrom, priceTo);
		if (ggd != null) {
			if (ggd.goods_count > 0) {
				List listGoodsList = new ArrayList();
				for (GoodsGetDetail ggdetail : ggd.goods_list) {
					GoodsInfo gi = new GoodsInfo(ggdetail.goods_id,
							ggdetail.goods_name, ggdetail.goods_desc,
							ggdetail.comment_num, ggdetail.buy_num,
							ggdetail.shop_price, ggdetail.market_price,
							ggdetail.member_price, ggdetail.goods_thumb,
							ggdetail.like_num, ggdetail.cat_id, ggdetail.goods_img);
					
					// Finds the first cart entry with the same goods id and copies its count and
					// set selections, so the page reflects what is already in the cart.
					boolean isIn = false;
					int num = 0;
					for(GoodsInfo goodsInfo : (List<GoodsInfo>) PointShoppingActivity.shoppingCart) {
						if(ggdetail.goods_id == goodsInfo.getGoodsId()) {
							isIn  = true;
							num = goodsInfo.getShopNum();	
							gi.buyPointSetInfos.addAll(goodsInfo.buyPointSetInfos);
							break;
						}
					}
					
					String attrJson = ggdetail.goods_attr_json;
					Log.d(tag, "attrJson="+attrJson);
					// Attribute JSON is parsed only when it is non-empty and is not the literal
					// text null, None or []. It is wrapped as {"goods_attr_json": ...} so the
					// array maps onto the field of GoodsGetDataAttr. If parsing returns null, the
					// goods stays a plain, non-set item.
					if (attrJson != null && !"".equals(attrJson) && !"null".equals(attrJson) && !"None".equals(attrJson) && !"[]".equals(attrJson)) {
						GoodsGetDataAttr goodsAttrJson = (GoodsGetDataAttr)JsonUtil.simpleJsonToObject("{\"goods_attr_json\":"+attrJson+"}", GoodsGetDataAttr.class);
						Log.d(tag, "goodsAttr="+goodsAttrJson);
						if(goodsAttrJson != null) {
							gi.setSet(true);
							List propGroups = new ArrayList();
							// Each attribute group becomes a category that holds its options, each
							// with an id, a price and a value.
							for(GoodsGetDataAttrItem item : goodsAttrJson.goods_attr_json) {
								List props = new ArrayList();
								for(GoodsGetDataAttrItemArr itemArr : item.goods_attr_arr) {
									GoodsSetPropInfo propInfo = new GoodsSetPropInfo(itemArr.goods_attr_id,
											itemArr.attr_price, itemArr.attr_value);
									props.add(propInfo);
								}
								GoodsSetCategoryInfo setCat = new GoodsSetCategoryInfo(item.attr_id, item.attr_name, props, item.attr_type);
								propGroups.add(setCat);
							}
							gi.setSetCategoryInfos(propGroups);
						}
					}
					
					Log.d(tag, gi.toString());
					
					// Goods not found in the cart start at a count of 0.
					if(isIn) {
						gi.setShopNum(num);
					} else {
						gi.setShopNum(0);
					}
					
					listGoodsList.add(gi);
				}

				goodsList.addAll(listGoodsList);
				handler.sendEmptyMessage(stateOk);
			} else {
				handler.sendEmptyMessage(stateError);
			}
		} else {
			handler.sendEmptyMessage(stateEmpty);
		}

	}

	/**
	 * 初始化各个页面
	 */
	private void setupPages() {

		// The pager opens on page 0, so the left arrow is always hidden here, and the right arrow
		// shows only when there is a second page.
		if (goodsList.size() > 1) {
			leftGuide.setVisibility(View.GONE);
			rightGuide.setVisibility(View.VISIBLE);
		} else {
			leftGuide.setVisibility(View.GONE);
			rightGuide.setVisibility(View.GONE);
		}
		findViewById(R.id.food_cat_null_llay).setVisibility(View.GONE);
		findViewById(R.id.food_cat_load_flay).setVisibility(View.GONE);
		viewPager.setVisibility(View.VISIBLE);
		for (GoodsInfo goods : (List<GoodsInfo>) goodsList) {
			pageAdapters.add(new PointGoodsItemView(ListPointCatGoodsActivity.this, viewPager,
					goods, this));
		}
		PointGoodsPagerAdapter adapter = new PointGoodsPagerAdapter(
				pageAdapters);
		viewPager.setOffscreenPageLimit(goodsList.size());
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(new GoodsPageChangeListener(
				ListPointCatGoodsActivity.this));
		// With five goods, the title reads "<titleName>(1/5)".
		titleView.titleText.setText(titleName + "(1/" + goodsList.size() + ")");
		viewPager.setCurrentItem(0);
		currentIndex = 0;
		((PointGoodsItemView)pageAdapters.get(0)).loadGoods();
		updateBottomBar();
		new PageScrollWatcherThread(ListPointCatGoodsActivity.this).start();
	}

	/**
	 * Totals the whole shared cart, not just this category. The count is the sum of shop counts,
	 * and the price is market price times count, plus every property price of every set selection,
	 * each added once. For example, one goods at "12.5" with count 2 gives 25; one set selection
	 * with property prices "3" and "" adds 3, so the total is 28 and the count is 2.
	 */
	private void updateBottomBar() {
		if(viewPager.getVisibility() == View.VISIBLE) {
			int count = 0;
			float price = 0.0f;
			for(GoodsInfo goods : (List<GoodsInfo>) PointShoppingActivity.shoppingCart) {
				count += goods.getShopNum();
				price += Float.parseFloat(goods.getMarketPrice()) * goods.getShopNum();
				for(BuyPointSetInfo setInfo : (List<BuyPointSetInfo>) goods.buyPointSetInfos) {
					GoodsSetPropInfo[] infos = setInfo.getGoodsProps();
					for(GoodsSetPropInfo propInfo : infos) {
						String propPrice = propInfo.getPrice();
						if(propPrice != null && !"".equals(propPrice)) {
							price += Float.parseFloat(propPrice);
						}
					}
				}
			}

			// A total of 0 hides the bar even when the count is above zero.
			if(price > 0) {
				bottomView.updateTotal(MoneyUtil.formatAmount(price), count+"");
				bottomView.setVisibility(View.VISIBLE);
				bottomView.requestFocus();
			} else {
				bottomView.setVisibility(View.GONE);
			}
		} else {
			bottomView.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onDestroy() {
		// Each page dismisses its loading view before the list is cleared, and then isDestroyed
		// reports true.
		for (View view : (List<View>) pageAdapters) {
			((PointGoodsItemView) view).dismissLoading();
		}
		pageAdapters.clear();
		destroyed = true;
		super.onDestroy();
	}

	// 套餐选择面板显示时，返回键只关闭面板
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While the set panel is open, Back hides the panel and its overlay and returns false
		// without calling super, so the activity stays open.
		boolean isHandle = false;
		if ((chooseSetView != null && chooseSetView.isPanelShown())
				&& keyCode == KeyEvent.KEYCODE_BACK) {
			interruptView.setVisibility(View.GONE);
			chooseSetView.hide();
		} else {
			isHandle = super.onKeyDown(keyCode, event);
		}
		return isHandle;
	}

	public static void setupPages(ListPointCatGoodsActivity context) {
		context.setupPages();
	}

	public static void fetchGoods(ListPointCatGoodsActivity context) {
		context.fetchGoods();
	}

	public static void updateBottomBar(ListPointCatGoodsActivity context) {
		context.updateBottomBar();
	}

	public static MyViewPager getViewPager(
			ListPointCatGoodsActivity context) {
		return context.viewPager;
	}

	public static View getInterruptView(
			ListPointCatGoodsActivity context) {
		return context.interruptView;
	}

	public static ChooseSetInfoView getChooseSetView(
			ListPointCatGoodsActivity context) {
		return context.chooseSetView;
	}

	public static int setCurrentIndex(ListPointCatGoodsActivity context, int index) {
		context.currentIndex = index;
		return index;
	}

	public static int getCurrentIndex(ListPointCatGoodsActivity context) {
		return context.currentIndex;
	}

	public static ImageView getLeftGuide(
			ListPointCatGoodsActivity context) {
		return context.leftGuide;
	}

	public static ImageView getRightGuide(
			ListPointCatGoodsActivity context) {
		return context.rightGuide;
	}

	public static String getCategoryId(ListPointCatGoodsActivity context) {
		return context.categoryId;
	}

	public static String getTitleName(ListPointCatGoodsActivity context) {
		return context.titleName;
	}

	public static TitleView getTitleView(ListPointCatGoodsActivity context) {
		return context.titleView;
	}

	public static List getGoodsList(ListPointCatGoodsActivity context) {
		return context.goodsList;
	}

	public static List getPageAdapters(ListPointCatGoodsActivity context) {
		return context.pageAdapters;
	}


	public static boolean isDestroyed(ListPointCatGoodsActivity context) {
		return context.destroyed;
	}

	public static Handler getHandler(ListPointCatGoodsActivity context) {
		return context.pageHandler;
	}

	public static SellerInfo getSeller(ListPointCatGoodsActivity context) {
		return context.seller;
	}

	public static NetErrorAlertView getNetErrorView(ListPointCatGoodsActivity context) {
		return context.netErrorView;
	}

	@Override
	public final void onAddToCart() {
		// For a plain goods, the count goes up by one, for example 2 to 3. The existing cart slot
		// is replaced by this GoodsInfo object, or the goods is appended with a count of 1. Set
		// goods open the selection panel instead.
		if(!((GoodsInfo)goodsList.get(currentIndex)).isSet()) {
			GoodsInfo goods = (GoodsInfo)goodsList.get(currentIndex);
			int index = 0;
			boolean contain = false;
			for(GoodsInfo cart : (List<GoodsInfo>) PointShoppingActivity.shoppingCart) {
				if(cart.getGoodsId() == goods.getGoodsId()) {
					contain = true;
					break;
				}
				index++;
			}

			if(contain) {
				goods.setShopNum(goods.getShopNum() + 1);
				PointShoppingActivity.shoppingCart.set(index, goods);
			} else {
				goods.setShopNum(1);
				PointShoppingActivity.shoppingCart.add(goods);
			}
			((PointGoodsItemView)pageAdapters.get(currentIndex)).refreshCartState();
			updateBottomBar();
		} else {
			interruptView.setVisibility(View.VISIBLE);
			chooseSetView.setVisibility(View.VISIBLE);
			chooseSetView.show((GoodsInfo)goodsList.get(currentIndex), currentIndex);
		}
	}

	@Override
	public final void onRemoveFromCart() {
		// Set goods are edited through a dialog, because a single count cannot tell which
		// selection to remove.
		if(((GoodsInfo)goodsList.get(currentIndex)).isSet()) {
			PointGoodsEditDialog dialog = new PointGoodsEditDialog(ListPointCatGoodsActivity.this, goodsList, currentIndex);
			dialog.setOnCancelListener(new CancelListener3(ListPointCatGoodsActivity.this));
			dialog.show();
		} else {
			GoodsInfo goods = (GoodsInfo)goodsList.get(currentIndex);
			// When the count drops to 0, for example from 1, the cart entry at the matched index
			// is removed; otherwise the slot is overwritten.
			int index = 0;
			for(GoodsInfo cart : (List<GoodsInfo>) PointShoppingActivity.shoppingCart) {
				if(cart.getGoodsId() == goods.getGoodsId()) {
					break;
				}
				index++;
			}

			goods.setShopNum(goods.getShopNum() - 1);
			if(goods.getShopNum() == 0) {
				PointShoppingActivity.shoppingCart.remove(index);
			} else {
				PointShoppingActivity.shoppingCart.set(index, goods);
			}
			((PointGoodsItemView)pageAdapters.get(currentIndex)).refreshCartState();
			updateBottomBar();
		}
	}

	@Override
	public final void onCountChanged() {
		// Request code 1 makes onActivityResult reload the current page's comments when the cart
		// screen returns.
		Intent shoppingIntent = new Intent(ListPointCatGoodsActivity.this, PointShoppingCartActivity.class);
		shoppingIntent.putExtra("isOnLineMode", isOnLineMode);
		shoppingIntent.putExtra("sellerInfo", seller);
		startActivityForResult(shoppingIntent, 1);
	}

	@Override
	public final void onLoginRequired(boolean isLike, boolean isComment) {
		// When both flags are true, the later check wins and commentFlag ends as 2.
		if(isLike) {
			commentFlag = 1;
		}

		if(isComment) {
			commentFlag = 2;
		}
	}
	
	@Override
	public final void onItemUpdated() {
	}

	@Override
	protected void onResume() {
		updateBottomBar();
		// The guard skips the refresh before pages exist; onResume also redraws the bar after
		// returning from the cart screen.
		if(pageAdapters.size() > 0) {
			((PointGoodsItemView)pageAdapters.get(currentIndex)).refreshCartState();
		}
		super.onResume();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// On a 100/100 result, commentFlag decides between liking the goods and opening the
		// comment screen. A request code of 1 reloads comments whatever the result code is.
		if(requestCode == 100 && resultCode == 100) {
			PointGoodsItemView itemView = (PointGoodsItemView)pageAdapters.get(currentIndex);
			if(commentFlag == 1) {
				itemView.likeGoods();
			} else if(commentFlag == 2) {
				//进入商品评论
				Intent intent = new Intent(ListPointCatGoodsActivity.this, CommentGoodsActivity.class);
				intent.putExtra("goodsId", ((GoodsInfo)goodsList.get(currentIndex)).getGoodsId()+"");
				startActivityForResult(intent, 1);
			}
		} else if(requestCode == 1) {
			((PointGoodsItemView)pageAdapters.get(currentIndex)).loadComments();
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}
}
