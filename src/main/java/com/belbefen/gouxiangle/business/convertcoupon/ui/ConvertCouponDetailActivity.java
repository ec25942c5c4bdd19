/*
 * Shows one exchange coupon from the CouponListItemInfo and SellerInfo passed in the launching
 * Intent, and sends taps to the picture list, the store address screen, gifting and refund.
 * Network work runs on background threads that get this activity and the login token. The static
 * accessors let those threads, the handler and the dialog listeners read and write private state
 * such as the loading dialog, the transfer response and the gift sender. onCreate must read the
 * extras and find the views before binding data, and it registers a broadcast receiver that
 * onDestroy unregisters.
 */
package com.belbefen.gouxiangle.business.convertcoupon.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.convertcoupon.domain.CouponListItemInfo;
import com.belbefen.gouxiangle.business.goods.ui.ListGoodsPicActivity;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.jsonmodel.purse.ProductTransferResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import unnamed.AppConfig;
import unnamed.ApplyCheckLogic;
import unnamed.CommonAlertDialog;
import unnamed.ConvertCouponDetailConfirmClickListener;
import unnamed.ConvertCouponDetailDismissClickListener;
import unnamed.ConvertCouponDetailEmptyThread;
import unnamed.ConvertCouponDetailHandler;
import unnamed.ConvertCouponDetailOkClickListener;
import unnamed.ConvertCouponDetailProductTransferThread;
import unnamed.ConvertCouponDetailTransferConfirmThread;
import unnamed.ConvertCouponGiftReceiver;
import unnamed.LoadingDialog;
import unnamed.LoginManager;
import unnamed.RefundLogic;

/**
 * 兑换券详情
 */
public class ConvertCouponDetailActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * WeChat API handle, created and registered with the app id in onCreate.
	 */
	private IWXAPI wxApi;
	private TextView drawbackTv;
	private TextView titleName;
	/**
	 * Read from the "couponListItemInfo" extra; bindCouponData and onClick dereference it
	 * directly, so the launching Intent must supply it.
	 */
	private CouponListItemInfo couponInfo;
	/**
	 * Created in onCreate. sendGift and startRefund show it, and the refund success dialog and
	 * onDestroy cancel it, so it must exist before any of these run.
	 */
	private LoadingDialog loadingDialog;

	private LoadImageView goodsImg;
	private TextView goodsNameTv;
	private TextView goodsPriceTv;
	private TextView buyPriceTv;
	private TextView validDateTv;
	private TextView buyDateTv;
	private TextView statusTv;
	private LoadImageView merchantLogo;
	private TextView merchantNameTv;
	/**
	 * Read from the "sellerInfo" extra and used only for the merchant logo and name.
	 */
	private SellerInfo sellerInfo;

	private final int stepOne = 1;
	private final int stepTwo = 2;
	private final int stepThree = 3;
	private final int stepFour = 4;

	/**
	 * Static accessor so helper classes built around this activity can reach the private dialog.
	 */
	public static LoadingDialog getLoadingDialog(ConvertCouponDetailActivity convertCouponDetailActivity) {
		return convertCouponDetailActivity.loadingDialog;
	}

	/**
	 * Returns its argument, so a caller can store the response and use it in one expression.
	 */
	public static ProductTransferResp setTransferResp(ConvertCouponDetailActivity convertCouponDetailActivity,
			ProductTransferResp transferResp) {
		convertCouponDetailActivity.transferResp = transferResp;
		return transferResp;
	}

	public static ProductTransferResp getTransferResp(ConvertCouponDetailActivity convertCouponDetailActivity) {
		return convertCouponDetailActivity.transferResp;
	}

	/**
	 * 商品转赠数据实体类
	 */
	private ProductTransferResp transferResp;

	/**
	 * 喜乐券转赠操作实现类
	 */
	private ApplyCheckLogic giftSender;

	/**
	 * 显示退款成功对话框
	 */
	private void showRefundSuccessDialog() {
		// Closes the progress dialog first so it is not left under the result dialog.
		loadingDialog.cancel();
		CommonAlertDialog confirmDialog = new CommonAlertDialog(
				ConvertCouponDetailActivity.this);
		confirmDialog.setMessageText("退款成功，请点击确定进行返回！");
		// Not cancelable: the only way to dismiss it is the confirm button, whose listener gets
		// both this activity and the dialog.
		confirmDialog.setCancelable(false);
		// 设置确定按钮
		confirmDialog.setSureButton("确定",
				new ConvertCouponDetailConfirmClickListener(
						ConvertCouponDetailActivity.this, confirmDialog));
		confirmDialog.show();
	}

	/** 用于请求对话框操作 **/
	private Handler handler = new ConvertCouponDetailHandler(this);

	public static CouponListItemInfo getCouponInfo(ConvertCouponDetailActivity convertCouponDetailActivity) {
		return convertCouponDetailActivity.couponInfo;
	}

	/***
	 * TitleBar
	 */
	private void initTitleBar() {
		TitleView titleView = (TitleView) findViewById(R.id.convertcoupon_detail_title);
		// 返回箭头
		titleView.findViewById(R.id.title_back_btn).setOnClickListener(this);
		// 返回键
		findViewById(R.id.title_back_btn).setOnClickListener(this);
		// 标题
		titleName = (TextView) titleView.findViewById(R.id.title_name);
		titleName.setText(getResources().getString(
				R.string.convertcoupon_detail_name));
		// This screen has no settings action, so the title bar's settings button is hidden.
		titleView.findViewById(R.id.title_setting_btn).setVisibility(View.GONE);
	}

	/***
	 * View组件
	 */
	private void initViews() {
		goodsNameTv = (TextView) findViewById(R.id.convertcoupon_detail_goods_name);
		goodsImg = (LoadImageView) findViewById(R.id.convertcoupon_detail_img);
		// Tapping the goods image opens the picture list; see onClick.
		goodsImg.setOnClickListener(this);
		goodsPriceTv = (TextView) findViewById(R.id.convertcoupon_detail_goods_price);
		// 添加横线
		goodsPriceTv.getPaint().setFlags(
				Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

		buyPriceTv = (TextView) findViewById(R.id.convertcoupon_detail_buy_price);
		validDateTv = (TextView) findViewById(R.id.convertcoupon_detail_valid_date);
		buyDateTv = (TextView) findViewById(R.id.convertcoupon_detail_buy_date);
		statusTv = (TextView) findViewById(R.id.convertcoupon_detail_status);
		merchantLogo = (LoadImageView) findViewById(R.id.convertcoupon_detail_merchant_iv);
		merchantNameTv = (TextView) findViewById(R.id.convertcoupon_detail_merchant_name_tv);
		// 申请退款
		drawbackTv = (TextView) findViewById(R.id.drawback_tv);
		// Tapping refund only has an effect while the coupon is unconverted; see onClick.
		drawbackTv.setOnClickListener(this);
		// 赠送朋友
		findViewById(R.id.send_to_friends_tv).setOnClickListener(this);
		// 查看门店地址、电话
		findViewById(R.id.convertcoupon_detail_look_addr_tel_llay)
				.setOnClickListener(this);
	}

	/**
	 * Static form of the private method, for callers that hold only an activity reference; it
	 * performs the same steps.
	 */
	public static void showRefundSuccessDialog(
			ConvertCouponDetailActivity convertCouponDetailActivity) {
		convertCouponDetailActivity.loadingDialog.cancel();
		CommonAlertDialog confirmDialog = new CommonAlertDialog(
				convertCouponDetailActivity);
		confirmDialog.setMessageText("退款成功，请点击确定进行返回！");
		confirmDialog.setCancelable(false);
		// 设置确定按钮
		confirmDialog.setSureButton("确定",
				new ConvertCouponDetailConfirmClickListener(
						convertCouponDetailActivity, confirmDialog));
		confirmDialog.show();
	}

	/***
	 * 数据展示
	 */
	private void bindCouponData() {
		// Needs initViews to have run, because every field written here is found there.
		goodsNameTv.setText(couponInfo.goods_name);
		goodsImg.setImageUrl(couponInfo.goods_img,
				R.drawable.common_default_icon);
		// Prices get a yuan sign, so goods_price 25 shows "￥25"; the original price is struck
		// through by the paint flags set in initViews.
		goodsPriceTv.setText("￥" + couponInfo.goods_price);
		buyPriceTv.setText("￥" + couponInfo.buy_price);
		validDateTv.setText(couponInfo.valid_date);
		buyDateTv.setText(couponInfo.buy_date);
		/**
		 * 如果兑换券状态：1.未兑换，退款 2.退款中，退款按钮置灰
		 */
		if (couponInfo.status == AppConfig.voucherStatusUnconverted) {
			statusTv.setText(getResources().getString(
					R.string.convertcoupon_detail_not_change));
		} else if (couponInfo.status == AppConfig.voucherStatusConverting) {
			// The grey background marks refund as unavailable; onClick also ignores refund taps
			// for this status.
			drawbackTv.setBackgroundResource(R.drawable.bowing_size_gray);
			drawbackTv.setTextColor(getResources().getColor(R.color.white));
			statusTv.setText(getResources().getString(
					R.string.convertcoupon_loading_name));
		}

		// sellerInfo is dereferenced without a check, so the "sellerInfo" extra is required.
		merchantLogo.setImageUrl(sellerInfo.getSellerLogo(),
				R.drawable.common_default_icon);
		merchantNameTv.setText(sellerInfo.getSellerName());
	}

	/**
	 * 查询喜乐券详情
	 */
	public static void loadCouponDetail(
			ConvertCouponDetailActivity convertCouponDetailActivity) {
		// The token is read on the calling thread and passed into the thread that performs the
		// query.
		String authToken = LoginManager.getToken(convertCouponDetailActivity);
		new ConvertCouponDetailTransferConfirmThread(convertCouponDetailActivity, authToken).start();
	}

	public static ApplyCheckLogic getGiftSender(ConvertCouponDetailActivity convertCouponDetailActivity) {
		return convertCouponDetailActivity.giftSender;
	}

	/**
	 * 赠送给朋友
	 */
	private void sendGift() {
		// 显示对话框
		if (giftSender == null) {
			// Created on the first gift tap and reused on later taps; getGiftSender exposes it to
			// the transfer thread's side.
			giftSender = new ApplyCheckLogic(this);
		}
		// The dialog is shown before the thread starts, so it is already visible when a result
		// comes back.
		loadingDialog.show();
		loadingDialog.setMessage("请求赠送数据中...");

		String authToken = LoginManager.getToken(this);
		new ConvertCouponDetailProductTransferThread(this, authToken).start();
	}

	public static Handler getHandler(ConvertCouponDetailActivity convertCouponDetailActivity) {
		return convertCouponDetailActivity.handler;
	}

	// 查询喜乐券详情
	private void loadCouponDetail() {
		String authToken = LoginManager.getToken(this);
		new ConvertCouponDetailTransferConfirmThread(ConvertCouponDetailActivity.this,
				authToken).start();
	}

	public final void startRefund() {
		LoginManager.getToken(this);
		// The message is set before show, so the dialog never appears with old text.
		loadingDialog.setMessage("退款中...");
		loadingDialog.show();
		// Starts the refund request; the loading dialog is cancelled when the refund success
		// dialog appears.
		new ConvertCouponDetailEmptyThread(ConvertCouponDetailActivity.this).start();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_back_btn:
			finish();
			break;
		case R.id.convertcoupon_detail_img:
			Intent picview_intent = new Intent(ConvertCouponDetailActivity.this,
					ListGoodsPicActivity.class);
			// Gives the picture list the goods id and marks it as a product id with the
			// "isProductId" flag.
			picview_intent.putExtra("goodsId", couponInfo.goods_id);
			picview_intent.putExtra("isProductId", true);
			startActivity(picview_intent);
			break;
		case R.id.send_to_friends_tv:
			sendGift();
			break;
		case R.id.drawback_tv:
			// Asks for confirmation only for unconverted coupons; for any other status the tap
			// does nothing.
			if (couponInfo.status == AppConfig.voucherStatusUnconverted) {
				CommonAlertDialog confirmDialog = new CommonAlertDialog(this);
				confirmDialog.setMessageText(getResources().getString(
						R.string.convertcoupon_detail_drawback_info));
				confirmDialog.setSureButton(
						getResources().getString(R.string.common_confirm),
						new ConvertCouponDetailOkClickListener(this,
								confirmDialog));
				confirmDialog.setCancelButton(
						getResources().getString(R.string.common_cancel),
						new ConvertCouponDetailDismissClickListener(this,
								confirmDialog));
				confirmDialog.show();
			}
			break;
		case R.id.convertcoupon_detail_look_addr_tel_llay:
			Intent intent = new Intent(ConvertCouponDetailActivity.this,
					ConvertCouponDetailTelAddrActivity.class);
			// ConvertCouponDetailTelAddrActivity reads this with a default of 0.
			intent.putExtra("goodsId", couponInfo.goods_id);
			startActivity(intent);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 微信SDK注册自己的微信应用
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
		wxApi.registerApp("YOUR_WX_APP_ID");

		setContentView(R.layout.convertcoupon_detail_layout);

		// Created before the receiver is registered, so the handler it serves exists before any
		// broadcast can arrive.
		shareHelper = new RefundLogic(this);
		loadingDialog = new LoadingDialog(this);

		Intent intent = getIntent();
		// The extras are read before initViews and bindCouponData, because binding dereferences
		// both objects.
		sellerInfo = (SellerInfo) intent.getSerializableExtra("sellerInfo");
		couponInfo = (CouponListItemInfo) intent.getSerializableExtra("couponListItemInfo");

		/***
		 * TitleBar
		 */
		initTitleBar();
		/***
		 * View组件
		 */
		initViews();
		bindCouponData();

		// Listens for the share action string. It is registered last and paired with the
		// unregister in onDestroy.
		IntentFilter intentFilter = new IntentFilter("com.belbefen.gouxiangle.ShareReceiver");
		registerReceiver(shareReceiver, intentFilter);
	}

	@Override
	protected void onDestroy() {
		// 在线程执行中退出Activity，取消执行中的对话框！
		loadingDialog.cancel();
		// Must match the registration in onCreate; unregistering a receiver that is not registered
		// throws IllegalArgumentException.
		unregisterReceiver(shareReceiver);
		super.onDestroy();
	}

	/** 以下是Share实现代码 **/
	public RefundLogic shareHelper;

	/**
	 * 接收分享回调广播
	 */
	private BroadcastReceiver shareReceiver = new ConvertCouponGiftReceiver(this);

}
