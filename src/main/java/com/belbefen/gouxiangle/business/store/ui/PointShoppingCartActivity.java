/*
 * Cart screen over the static PointShoppingActivity.shoppingCart, which other screens share.
 * onCreate reads the seller and online-mode extras, sets up the confirm and retry dialogs and the
 * listeners, then calls showCartList. showCartList rebuilds every row and the total from the
 * shared list. Listener and handler classes act through the static accessors: refreshCartList
 * after a quantity or set change, saveOrder to start PointOrderThread, and enableExit and
 * markSingleUser to set flags. Because the cart is static, every change made here is seen by the
 * other screens.
 */
package com.belbefen.gouxiangle.business.store.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.goods.domain.BuyPointSetInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetPropInfo;
import com.belbefen.gouxiangle.business.goods.ui.UpdateSetInfoView;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.nfc.domain.TagInfo;

import java.util.List;

import unnamed.CartBackClickListener;
import unnamed.CartConfirmClickListener;
import unnamed.CartEmptyCallback;
import unnamed.CartGoodsItemView;
import unnamed.CartNumChangeListener;
import unnamed.CartRetrySaveClickListener;
import unnamed.CartSaveClickListener;
import unnamed.ClearCartClickListener;
import unnamed.CommonAlertDialog;
import unnamed.ConfirmOrderClickListener;
import unnamed.CreateOrderLogic;
import unnamed.LoadingDialog;
import unnamed.MoneyUtil;
import unnamed.PointCartHandler;
import unnamed.PointOrderThread;

/**
 * 点单购物车：列出 PointShoppingActivity.shoppingCart 中的商品，可修改数量、修改套餐、下单
 */
public class PointShoppingCartActivity extends BaseActivity {

	/** 按返回键离开购物车的标识 */
	public static boolean exitFlag = false;

	private SellerInfo sellerInfo;
	private boolean onLineMode;
	/** 购物车有改动，返回时通知上一页面刷新 */
	private boolean exitEnabled = false;
	/** 点单只有一位点单人，无需再确认 */
	private boolean singleUser = false;
	private LinearLayout goodsLayout;
	private TextView totalText;
	private EditText leaveWordEdit;
	private LinearLayout interruptLayout;
	private UpdateSetInfoView setInfoView;
	private LoadingDialog loadingDialog;
	private CommonAlertDialog confirmDialog;
	private CommonAlertDialog retryDialog;
	private CreateOrderLogic pointOrderApi;
	private Handler handler = new PointCartHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.store_point_shoppingcart_layout);
		// Reset on every open, so the value from a previous visit does not carry over.
		exitFlag = false;
		sellerInfo = (SellerInfo) getIntent().getSerializableExtra("sellerInfo");
		onLineMode = getIntent().getBooleanExtra("isOnLineMode", false);
		pointOrderApi = new CreateOrderLogic(this);
		loadingDialog = new LoadingDialog(this);
		confirmDialog = new CommonAlertDialog(this);
		confirmDialog.setMessageText("确认提交点单？");
		confirmDialog.setSureButton("确定", new ConfirmOrderClickListener(this));
		retryDialog = new CommonAlertDialog(this);
		retryDialog.setMessageText("保存点单失败，是否重试？");
		// Both dialogs get only a sure button here. Their cancel behaviour comes from
		// CommonAlertDialog.
		retryDialog.setSureButton("重试", new CartRetrySaveClickListener(this));

		TitleView titleView = (TitleView) findViewById(R.id.point_shoppingcart_title);
		titleView.titleText.setText("购物车");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new CartBackClickListener(this));
		goodsLayout = (LinearLayout) findViewById(R.id.point_shoppingcart_goods_llay);
		totalText = (TextView) findViewById(R.id.point_shoppingcart_total_tv);
		leaveWordEdit = (EditText) findViewById(R.id.point_shoppingcart_leave_word_et);
		interruptLayout = (LinearLayout) findViewById(R.id.point_shoppingcart_interrupt_llay);
		interruptLayout.setOnClickListener(new ClearCartClickListener(this));
		setInfoView = (UpdateSetInfoView) findViewById(R.id.point_shoppingcart_set_info_view);
		setInfoView.setCallback(new CartEmptyCallback(this));
		findViewById(R.id.point_shoppingcart_save_btn).setOnClickListener(new CartSaveClickListener(this));
		findViewById(R.id.point_shoppingcart_confirm_btn).setOnClickListener(new CartConfirmClickListener(this));
		showCartList();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		// 下单成功后购物车已清空：关闭购物车，并让点单页面一起关闭
		if (requestCode == 1 && PointShoppingActivity.shoppingCart.size() == 0) {
			// Result 2 tells the caller to close as well. It is set only when the cart came back
			// empty, so other returns from request 1 leave the cart open.
			setResult(2);
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 重新生成购物车列表和合计
	 */
	private void showCartList() {
		// Rebuilding from scratch keeps rows and the total from doubling after a refresh.
		goodsLayout.removeAllViews();
		int count = 0;
		float total = 0f;
		List<GoodsInfo> goodsList = PointShoppingActivity.shoppingCart;
		for (int i = 0; i < goodsList.size(); i++) {
			GoodsInfo goods = goodsList.get(i);
			// The item gets its index i so that CartNumChangeListener can find its cart entry.
			CartGoodsItemView itemView = new CartGoodsItemView(this, i, goods, new CartNumChangeListener(this));
			if (goods.isSet()) {
				// 点击套餐商品，滑出套餐修改面板（修改第一份）
				final int index = i;
				// The final index is read again from the cart at click time. The call show(goods,
				// 0, index) edits the first serving of that set.
				itemView.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						interruptLayout.setVisibility(View.VISIBLE);
						setInfoView.show((GoodsInfo) PointShoppingActivity.shoppingCart.get(index), 0, index);
					}
				});
			}
			goodsLayout.addView(itemView);
			// The count adds servings, and the total adds market price × servings. A price of
			// "12.5" with 2 servings adds 25.
			count += goods.getShopNum();
			// Float.parseFloat throws if the market price is not a number, and it adds float
			// rounding.
			total += Float.parseFloat(goods.getMarketPrice()) * goods.getShopNum();
			for (BuyPointSetInfo setInfo : (List<BuyPointSetInfo>) goods.buyPointSetInfos) {
				for (GoodsSetPropInfo prop : setInfo.getGoodsProps()) {
					// Each non-empty set-property price is added once, whatever the serving count.
					// So 25 plus a prop price "3" gives 28, shown as "共2份  合计：￥" followed by
					// MoneyUtil.formatAmount(28).
					if (prop != null && prop.getPrice() != null && !"".equals(prop.getPrice())) {
						total += Float.parseFloat(prop.getPrice());
					}
				}
			}
		}
		totalText.setText("共" + count + "份  合计：￥" + MoneyUtil.formatAmount(total));
	}

	/**
	 * 保存点单
	 */
	private void saveOrder(TagInfo tagInfo, String leaveWord, String personNum, String isInStore, String token) {
		// PointOrderThread 按 CreateOrderLogic.createOrder 的参数顺序传递：is_in_store, postscript, person_num, user_token
		new PointOrderThread(this, tagInfo, isInStore, leaveWord, personNum, token).start();
	}

	/**
	 * This static wrapper keeps the same parameter order as the private method and forwards the
	 * arguments unchanged.
	 */
	public static void saveOrder(PointShoppingCartActivity activity, TagInfo tagInfo, String leaveWord, String personNum, String isInStore, String token) {
		activity.saveOrder(tagInfo, leaveWord, personNum, isInStore, token);
	}

	public static void refreshCartList(PointShoppingCartActivity activity) {
		activity.showCartList();
	}

	public static void enableExit(PointShoppingCartActivity activity) {
		activity.exitEnabled = true;
	}

	public static boolean isExitEnabled(PointShoppingCartActivity activity) {
		return activity.exitEnabled;
	}

	public static void markSingleUser(PointShoppingCartActivity activity) {
		activity.singleUser = true;
	}

	/**
	 * Reports the singleUser flag that markSingleUser sets.
	 */
	public static boolean isScanConfirmed(PointShoppingCartActivity activity) {
		return activity.singleUser;
	}

	/**
	 * isOnLineMode and isOnlineMode both return the same field.
	 */
	public static boolean isOnLineMode(PointShoppingCartActivity activity) {
		return activity.onLineMode;
	}

	public static boolean isOnlineMode(PointShoppingCartActivity activity) {
		return activity.onLineMode;
	}

	public static SellerInfo getSellerInfo(PointShoppingCartActivity activity) {
		return activity.sellerInfo;
	}

	public static EditText getLeaveWordEdit(PointShoppingCartActivity activity) {
		return activity.leaveWordEdit;
	}

	public static LinearLayout getInterruptLayout(PointShoppingCartActivity activity) {
		return activity.interruptLayout;
	}

	public static UpdateSetInfoView getSetInfoView(PointShoppingCartActivity activity) {
		return activity.setInfoView;
	}

	public static LoadingDialog getLoadingDialog(PointShoppingCartActivity activity) {
		return activity.loadingDialog;
	}

	public static CommonAlertDialog getConfirmDialog(PointShoppingCartActivity activity) {
		return activity.confirmDialog;
	}

	public static CommonAlertDialog getRetryDialog(PointShoppingCartActivity activity) {
		return activity.retryDialog;
	}

	public static CreateOrderLogic getPointOrderApi(PointShoppingCartActivity activity) {
		return activity.pointOrderApi;
	}

	public static Handler getHandler(PointShoppingCartActivity activity) {
		return activity.handler;
	}
}
