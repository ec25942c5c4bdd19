/*
 * Lists the ways a store order can be paid and starts the payment chosen. onCreate reads the
 * discount flag and order id from the launching Intent, then starts a PaymentListLoader. The
 * static get/set pairs at the end let helper classes that hold this activity (handler, loader,
 * click listeners) read and write its private state and call its private methods. updateViews
 * turns the balance channel and the two channel lists into rows. sendPayRequest hands a payment to
 * BussPayClient, whose result comes back through payCallBack, and the success screen reports back
 * through onActivityResult.
 */
package com.belbefen.gouxiangle.business.pay.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.pay.domain.PaymentChannelInfo;
import com.belbefen.jsonmodel.pay.OnlineBuyData;
import com.belbefen.paychannel.domain.BussPayChannelInfo;
import com.belbefen.paychannel.view.BussPayClient;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.CancelDialogClickListener;
import unnamed.CommonAlertDialog;
import unnamed.ConfirmPayClickListener;
import unnamed.FinishActivityClickListener;
import unnamed.LoginManager;
import unnamed.OnlinePaymentLogic;
import unnamed.PaymentBalanceClickListener;
import unnamed.PaymentChannelClickListener2;
import unnamed.PaymentChannelConfirmListener2;
import unnamed.PaymentListHandler;
import unnamed.PaymentListLoader;
import unnamed.PaymentListRetryListener;
import unnamed.ToastUtil;

public class StoreOnlinePaymentListAcitivity extends BaseActivity implements BussPayClient.BussPayCallBackListener {

	/**
	 * Log tag for every Log call in this activity.
	 */
	private String tag = "OnlinePaymentListAcitivity";
	/**
	 * Built with this activity and exposed only through getHandler, so other classes can post
	 * messages to it.
	 */
	private Handler handler = new PaymentListHandler(this);
	private TitleView titleView;

	private NetErrorAlertView netErrorAlertView;
	private CommonAlertDialog confirmDialog;
	private OnlinePaymentLogic payProgress;
	
	//账户余额按钮
	private LinearLayout balanceButtonLayout;
	private TextView accountText;
	private TextView balanceText;
	private TextView consumeAmountText;
	//显示可以选择的支付渠道
	private LinearLayout contentLayout;
	private ScrollView mainScrollView;
	//账户余额支付渠道信息
	private PaymentChannelInfo balanceChannel;
	//选中的支付渠道
	private PaymentChannelInfo selectedChannel;
	//显示账户和余额的支付渠道
	private List<PaymentChannelInfo> channelList = new ArrayList<PaymentChannelInfo>();
	//只显示名称的其他支付渠道
	private List<PaymentChannelInfo> otherChannelList = new ArrayList<>();
	private String payAmount;
	private OnlineBuyData buyData;
	/**
	 * Request code for each StroePaySuccessActivity launch; onActivityResult reacts only to
	 * results carrying it.
	 */
	private final int payRequestCode = 1;
	private final int channelRequestCode = 2;
	/**
	 * Raw "is_discount" extra, kept as a String and only handed out through getIsDiscount.
	 */
	private String isDiscount;	//是否打折
	private String orderId = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.store_online_payment_list_layout);
		initTitle();
		initViews();
		// Both extras are read after initViews and before loading, so any loader callback can
		// already read them through getIsDiscount and getOrderId.
		isDiscount = getIntent().getStringExtra("is_discount");
		orderId = getIntent().getStringExtra("orderId");
		Log.d(tag, "######orderId="+orderId);
		loadChannelList();
	}

	@Override
	public void payCallBack(boolean result) {
		Log.d(tag, "result=" + result);
		if (result) {
			Intent i = new Intent(StoreOnlinePaymentListAcitivity.this, StroePaySuccessActivity.class);
			i.putExtra("orderId", buyData.PlatOrderID);
			startActivityForResult(i, payRequestCode);
		} else {
			ToastUtil.showToast(this, "支付失败!");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(tag, "requestCode=" + requestCode + "resultCode=" + resultCode);
		// Each branch needs requestCode 1 and a different result code, so at most one fires. For
		// example, resultCode 12 shows the user-cancelled toast, and resultCode 3 passes 3 on to
		// this screen's caller and closes it.
		if (requestCode == payRequestCode && resultCode == 3) {
			setResult(3);
			finish();
		}
		
		if( requestCode == payRequestCode && resultCode == 10 ){
			
			// Result 10 opens the success screen again with the same order id and request code, so
			// its next result comes back here.
			Intent i = new Intent(StoreOnlinePaymentListAcitivity.this, StroePaySuccessActivity.class);
			i.putExtra("orderId", buyData.PlatOrderID); 
			startActivityForResult(i, payRequestCode);
			Log.d(tag, "orderId"+buyData.PlatOrderID);
			Log.d(tag, "pay.........ok");
		}
		
		if( requestCode == payRequestCode && resultCode == 11 ){
			ToastUtil.showToast( this , "支付失败!" );
		}
		
		if( requestCode == payRequestCode && resultCode == 12 ){
			ToastUtil.showToast( this , "支付失败,用户取消了支付!" );
		}
		
		if( requestCode == payRequestCode && resultCode == 13 ){
			ToastUtil.showToast( this , "支付失败,获取订单信息失败!" );
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * The back button just finishes the activity, and the settings button is hidden.
	 */
	private void initTitle() {
		titleView = (TitleView) findViewById(R.id.pay_payment_list_title);
		titleView.titleText.setText("付款方式");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new FinishActivityClickListener(this));
	}

	private void initViews() {
		confirmDialog = new CommonAlertDialog(this);
		payProgress = new OnlinePaymentLogic(this);
		balanceButtonLayout = (LinearLayout) this.findViewById(R.id.pay_online_payment_list_hydb_btn);
		contentLayout = (LinearLayout) this.findViewById(R.id.pay_online_payment_list_content_llay);
		mainScrollView = (ScrollView) this.findViewById(R.id.pay_online_payment_list_main_llay);
		// The scroll view starts hidden; only code given it through getMainScrollView can show it
		// again.
		mainScrollView.setVisibility(View.GONE);
		accountText = (TextView) this.findViewById(R.id.pay_online_payment_list_hydb_account);
		balanceText = (TextView) this.findViewById(R.id.pay_online_payment_list_hydb_balance_money);
		consumeAmountText = (TextView) this.findViewById(R.id.pay_online_payment_list_consumeamount_tv);
		
		
		netErrorAlertView = (NetErrorAlertView) this.findViewById(R.id.pay_online_payment_list_neav);
		// The error view's retry goes to PaymentListRetryListener, which can reach loadChannelList
		// through the static bridge.
		netErrorAlertView.setListener(new PaymentListRetryListener(this));
		
		balanceButtonLayout.setOnClickListener(new PaymentBalanceClickListener(this));
		// The confirm dialog is only set up here; other classes reach it through getConfirmDialog
		// to show it.
		confirmDialog.setSureButton("确定", new ConfirmPayClickListener(this));
		confirmDialog.setCancelButton("取消", new CancelDialogClickListener(this));
	}
	
	/**
	 * Reads payAmount, balanceChannel, channelList and otherChannelList, which only change through
	 * the static accessors, so they must be filled before this runs. A payAmount that was never
	 * set shows as "￥null".
	 */
	private void updateViews() {
		consumeAmountText.setText("￥" + payAmount);
		// Without a balance channel the balance button is hidden and its texts stay as they are.
		if (balanceChannel != null) {
			balanceButtonLayout.setVisibility(View.VISIBLE);
			accountText.setText(balanceChannel.getChannelName() + "：" + balanceChannel.getChannelAccount());
			balanceText.setText("￥" + balanceChannel.getBalanceMoney());
		} else {
			balanceButtonLayout.setVisibility(View.GONE);
		}
		// Each account channel gets a row with name, account and balance, and its click listener
		// gets that channel object.
		for (int i=0; i<channelList.size(); i++) {
			PaymentChannelInfo channel = channelList.get(i);
			View v = LayoutInflater.from(this).inflate(R.layout.pay_online_payment_list_item_layout, null);
			LinearLayout bg = (LinearLayout) v.findViewById(R.id.pay_online_payment_list_bg);
			TextView accountTv = (TextView) v.findViewById(R.id.pay_online_payment_list_channel_name);
			TextView moneyTv = (TextView) v.findViewById(R.id.pay_online_payment_list_channel_balance_money);
			TextView nameTv = (TextView) v.findViewById(R.id.pay_online_payment_list_channel_account);
			
			accountTv.setText(channel.getChannelName() + "：");
			nameTv.setText(channel.getChannelAccount());
			moneyTv.setText("￥" + channel.getBalanceMoney());
			
			bg.setOnClickListener(new PaymentChannelClickListener2(this, channel));
			this.contentLayout.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		//空格
		LinearLayout space = new LinearLayout(this);
		contentLayout.addView(space, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 30));
				
		// Name-only channels get the simpler item layout and a listener that confirms that
		// channel.
		for (int j = 0; j < otherChannelList.size(); j++) {
			PaymentChannelInfo otherChannel = otherChannelList.get(j);
			View vv = LayoutInflater.from(this).inflate(R.layout.pay_online_payment_list_item2_layout, null);
			LinearLayout bg2 = (LinearLayout) vv.findViewById(R.id.pay_online_payment_list2_bg);
			TextView nameTv2 = (TextView) vv.findViewById(R.id.pay_online_payment_list2_channel_name);
			nameTv2.setText(otherChannel.getChannelName());
			// With exactly one other channel its row uses the center background selector; with two
			// or more, every row keeps the layout's own background.
			if (otherChannelList.size() == 1) {
				bg2.setBackgroundResource(R.drawable.online_payment_list_center_btn_selector);
			}
			bg2.setOnClickListener(new PaymentChannelConfirmListener2(this, otherChannel));
			this.contentLayout.addView(vv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}

	private void loadChannelList() {
		String token = LoginManager.getToken(this);
		new PaymentListLoader(this, token).start();
	}

	/**
	 * The BussPayClient is given this activity as its callback listener, so the outcome of
	 * sendToPay arrives in payCallBack. The int type becomes a String for BussPayChannelInfo, and
	 * a fresh login token is fetched for each request.
	 */
	private void sendPayRequest(int type, String orderName, String orderNum, String totalMoney) {
		BussPayClient mngr = new BussPayClient(this, orderNum,
				totalMoney, AppConfig.qryOrderStatusUrl, this, null, null, null);
		BussPayChannelInfo channel = new BussPayChannelInfo(type + "", orderName, "0", orderNum, totalMoney + "", "", "1");
		mngr.sendToPay(AppConfig.bindElectronCardUrl, AppConfig.bussiPayConfirmUrl, AppConfig.qryElectronCardUrl, channel, LoginManager.getToken(this));
	}

	/**
	 * Static bridges like this one and those below let classes outside this activity call its
	 * private methods with an explicit instance. The parameter has the same name as the class, so
	 * the call resolves to the instance method.
	 */
	public static void sendPayRequest(StoreOnlinePaymentListAcitivity StoreOnlinePaymentListAcitivity, int type, String orderName, String orderNum, String totalMoney) {
		StoreOnlinePaymentListAcitivity.sendPayRequest(type, orderName, orderNum, totalMoney);
	}

	public static void updateViews(StoreOnlinePaymentListAcitivity activity) {
		activity.updateViews();
	}

	public static void loadChannelList(StoreOnlinePaymentListAcitivity activity) {
		activity.loadChannelList();
	}

	public static ScrollView getMainScrollView(StoreOnlinePaymentListAcitivity activity) {
		return activity.mainScrollView;
	}

	public static NetErrorAlertView getNetErrorAlertView(StoreOnlinePaymentListAcitivity activity) {
		return activity.netErrorAlertView;
	}

	/**
	 * Each setter stores the value and returns it unchanged, so a caller can assign and use the
	 * value in one expression.
	 */
	public static PaymentChannelInfo setSelectedChannel(StoreOnlinePaymentListAcitivity activity, PaymentChannelInfo channel) {
		activity.selectedChannel = channel;
		return channel;
	}

	public static PaymentChannelInfo getSelectedChannel(StoreOnlinePaymentListAcitivity activity) {
		return activity.selectedChannel;
	}

	public static PaymentChannelInfo setBalanceChannel(StoreOnlinePaymentListAcitivity activity, PaymentChannelInfo channel) {
		activity.balanceChannel = channel;
		return channel;
	}

	public static PaymentChannelInfo getBalanceChannel(StoreOnlinePaymentListAcitivity activity) {
		return activity.balanceChannel;
	}

	public static OnlineBuyData setBuyData(StoreOnlinePaymentListAcitivity activity, OnlineBuyData data) {
		activity.buyData = data;
		return data;
	}

	public static OnlineBuyData getBuyData(StoreOnlinePaymentListAcitivity activity) {
		return activity.buyData;
	}

	public static String setPayAmount(StoreOnlinePaymentListAcitivity activity, String amount) {
		activity.payAmount = amount;
		return amount;
	}

	public static CommonAlertDialog getConfirmDialog(StoreOnlinePaymentListAcitivity activity) {
		return activity.confirmDialog;
	}

	public static String getOrderId(StoreOnlinePaymentListAcitivity activity) {
		return activity.orderId;
	}

	public static String getIsDiscount(StoreOnlinePaymentListAcitivity activity) {
		return activity.isDiscount;
	}

	public static OnlinePaymentLogic getPayProgress(StoreOnlinePaymentListAcitivity activity) {
		return activity.payProgress;
	}

	/**
	 * Returns the live lists rather than copies, so callers fill them directly before updateViews.
	 */
	public static List<PaymentChannelInfo> getOtherChannelList(StoreOnlinePaymentListAcitivity activity) {
		return activity.otherChannelList;
	}

	public static List<PaymentChannelInfo> getChannelList(StoreOnlinePaymentListAcitivity activity) {
		return activity.channelList;
	}

	public static Handler getHandler(StoreOnlinePaymentListAcitivity activity) {
		return activity.handler;
	}

}
