/*
 * Shows the payment-method screen for an order. onCreate wires the views and confirm dialog, then
 * starts a background load of the payment channels using the login token. Static setters and
 * getters take the activity as an argument and expose its private state (amount, buy data,
 * selected channels, channel lists, handler) to helper classes. refreshChannelViews reads that
 * state to build one row per channel. startPayment hands the price, order id and channel to
 * BussPayClient. The payment outcome returns through onActivityResult, where code 10 removes the
 * paid cart items and opens the success screen, and code 3 closes this screen as well.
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
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.jsonmodel.pay.OnlineBuyData;
import com.belbefen.paychannel.domain.BussPayChannelInfo;
import com.belbefen.paychannel.view.BussPayClient;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.ActivityCloseClickListener;
import unnamed.BalanceConfirmClickListener;
import unnamed.CommonAlertDialog;
import unnamed.DialogCancelClickListener;
import unnamed.LoginManager;
import unnamed.OnlinePaymentListHandler;
import unnamed.OnlinePaymentLoadThread;
import unnamed.OnlinePaymentLogic;
import unnamed.OnlinePaymentRefreshCallback;
import unnamed.PaymentChannelClickListener;
import unnamed.PaymentChannelConfirmListener;
import unnamed.PaymentConfirmClickListener;
import unnamed.ShoppingCartInfo;
import unnamed.ShoppingCartLogic;
import unnamed.ToastUtil;

/**
 * 支付渠道列表界面
 * <p> 类描述：描述支付渠道选择列表界面,用于加载和刷新支付渠道账号
 *
 */
public class OnlinePaymentListAcitivity extends BaseActivity implements
		BussPayClient.BussPayCallBackListener {
	
	private TitleView titleView;
	private LinearLayout hydbPayButton;
	private LinearLayout contentLayout;
	private NetErrorAlertView netErrorAlertView;
	
	private TextView hydbAccountText;
	private TextView hydbBalanceText;
	private TextView consumeAmountText;
	/**
	 * When this is null, refreshChannelViews hides the balance-payment button; otherwise it shows
	 * this channel's name, account and balance.
	 */
	private PaymentChannelInfo selectedHydbChannel;
	
	/**
	 * Written through setSelectedChannel and read through getSelectedChannel; no other code in
	 * this class reads it.
	 */
	private PaymentChannelInfo selectedChannel;
	
	private CommonAlertDialog confirmDialog;
	
	private SellerInfo seller;
	private String amount;
	private OnlinePaymentLogic payUiHelper;
	
	private ScrollView mainScrollView;
	
	/**
	 * Its PlatOrderID is sent to the success screen on result 10, so it must be set before a
	 * payment completes.
	 */
	private OnlineBuyData buyData;
	
    private String tag="OnlinePaymentListAcitivity";
	/**
	 * Every branch in onActivityResult tests this request code; results under any other code go
	 * straight to super.
	 */
	private final int payRequestCode = 1;
	private final int bindRequestCode = 2;
	
	/**
	 * Raw lists whose elements are cast to PaymentChannelInfo in refreshChannelViews, so only that
	 * type may be added to them.
	 */
	private List onlineChannelList = new ArrayList();
	private List otherChannelList = new ArrayList();
	
	/**
	 * Built with this activity when the instance is created and handed to outside code through
	 * getHandler.
	 */
	private Handler handler = new OnlinePaymentListHandler(this);
	
	/**
	 * Static, so one list is shared by every instance of this screen. onActivityResult casts its
	 * elements to ShoppingCartInfo, and the only place that clears it is the result-10 branch.
	 */
	public static List payResults = new ArrayList();
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Passes result 3 on as this screen's own result before finishing, so the screen that
		// opened this one also gets 3.
		if (requestCode == payRequestCode && resultCode == 3)
		{
			setResult(3);
			this.finish();
		}
		
		if (requestCode == payRequestCode && resultCode == 10)
		{
			// Each paid cart item is deleted by id before the list is cleared below. Clearing first would
			// skip them.
			ShoppingCartLogic shcl = new ShoppingCartLogic();
			for (ShoppingCartInfo info : (List<ShoppingCartInfo>)payResults)
			{
				shcl.deleteCartItemById(info.id);
			}
			
			// The success screen is opened under the same payRequestCode. When the user presses
			// back there, result 3 comes back here and the first branch closes this screen.
			Intent intent = new Intent(OnlinePaymentListAcitivity.this, OnlinePaymentSuccessActivity.class);
			intent.putExtra("orderId", buyData.PlatOrderID);
			intent.putExtra("sellerInfo", seller);
			this.startActivityForResult(intent, payRequestCode);
			// Cleared only after the deletions above. Because the list is static, items left in it
			// would carry over to the next payment.
			payResults.clear();
			Log.d(tag, "pay.........ok");
		}
		
		// Codes 11, 12 and 13 only show a toast and leave this screen open, so the user can pick
		// another channel.
		if (requestCode == payRequestCode && resultCode == 11)
		{
			ToastUtil.showToast(OnlinePaymentListAcitivity.this, "支付失败!");
		}
		
		if (requestCode == payRequestCode && resultCode == 12)
		{
			ToastUtil.showToast(OnlinePaymentListAcitivity.this, "支付失败,用户取消了支付!");
		}
		
		if (requestCode == payRequestCode && resultCode == 13)
		{
			ToastUtil.showToast(OnlinePaymentListAcitivity.this, "支付失败,获取订单信息失败!");
		}
		
	
		// Reached for every request and result code, after any of the branches above.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or those calls return null.
		super.setContentView(R.layout.pay_online_payment_list_layout);
		
		this.initTitleBar();
		
		this.seller = (SellerInfo)this.getIntent().getSerializableExtra("sellerInfo");
		
		this.confirmDialog = new CommonAlertDialog(this);
		this.payUiHelper = new OnlinePaymentLogic(this);
		this.hydbPayButton = ((LinearLayout)this.findViewById(R.id.pay_online_payment_list_hydb_btn));
		this.contentLayout = ((LinearLayout)this.findViewById(R.id.pay_online_payment_list_content_llay));
		
		this.mainScrollView = ((ScrollView)this.findViewById(R.id.pay_online_payment_list_main_llay));
		// Hidden until the channels are loaded. getMainScrollView gives outside code access to
		// this view.
		this.mainScrollView.setVisibility(View.GONE);
		
		this.hydbAccountText = ((TextView)this.findViewById(R.id.pay_online_payment_list_hydb_account));
		this.hydbBalanceText = ((TextView)this.findViewById(R.id.pay_online_payment_list_hydb_balance_money));
		this.consumeAmountText = ((TextView)this.findViewById(R.id.pay_online_payment_list_consumeamount_tv));
		
		this.netErrorAlertView = (NetErrorAlertView)this.findViewById(R.id.pay_online_payment_list_neav);
		// The refresh callback gets this activity, so a retry from the error view can run through
		// the static helpers.
		this.netErrorAlertView.setListener(new OnlinePaymentRefreshCallback(this));
		
		
		//为余额支付按钮添加点击事件
		this.hydbPayButton.setOnClickListener(new BalanceConfirmClickListener(this));
		//为弹出的确认框绑定确定与取消按钮事件
		this.confirmDialog.setSureButton("确定", new PaymentConfirmClickListener(this));
        // Both dialog buttons and the balance button are wired before the load starts, so they are
        // ready when the rows appear.
        this.confirmDialog.setCancelButton("取消", new DialogCancelClickListener(this));
        
		//取得最新的在线支付渠道账号
		this.fetchOnlineChannels();
	}
	
	/**
	 * 支付结果回调
	 */
	@Override
	public void payCallBack(boolean result)
	{
		
		// Only logs the outcome; nothing else in this class reacts to this callback.
		Log.d(tag, "result="+result);
	
		
	}
	
	
	
	

	/**
	 * 发起支付
	 * @param channelId 交易渠道Id
	 * @param channelName 交易渠道名称
	 * @param price 支付金额
	 * @param transId 订单Id
	 */
	private void sendPayment(int channelId, String channelName, String price, String transId)
	{
	
		
		// Passes this activity both as context and as the BussPayCallBackListener, so payCallBack
		// receives the outcome. The order status query URL comes from AppConfig.
		BussPayClient payClient = new BussPayClient(OnlinePaymentListAcitivity.this, price, transId, AppConfig.qryOrderStatusUrl,OnlinePaymentListAcitivity.this,null,null,null);
		
		// The channel id and order id become strings by concatenation, so channelId 5 becomes "5".
		// The "0", "" and "1" fields are passed as is, together with the current login token.
		payClient.sendToPay(AppConfig.bindElectronCardUrl,AppConfig.bussiPayConfirmUrl,AppConfig.qryElectronCardUrl,new BussPayChannelInfo(""+channelId,channelName,"0",price,""+transId,"","1"),
				LoginManager.getToken(OnlinePaymentListAcitivity.this));
	}
	
	
    /**
	 * 发起支付
	 * @param act 支付渠道列表界面
	 * @param channelId 交易渠道Id
	 * @param channelName 交易渠道名称
	 * @param price 价格
	 * @param transId 订单Id
	 */
	public static void startPayment(OnlinePaymentListAcitivity act,int channelId,String channelName, String price, String transId){
		
		
		// Same steps as sendPayment, but static with the activity passed in, so classes outside
		// this one can start a payment.
		BussPayClient payClient = new BussPayClient(act, price, transId, AppConfig.qryOrderStatusUrl,act,null,null,null);
		payClient.sendToPay(AppConfig.bindElectronCardUrl,AppConfig.bussiPayConfirmUrl,AppConfig.qryElectronCardUrl,
				(new BussPayChannelInfo(""+channelId,channelName,"0",price,""+transId,"","1")),
				LoginManager.getToken(act));
	   
	}
	
	
	/**
	 * 初始化标题栏
	 */
	private void initTitleBar() {
		titleView = ((TitleView)this.findViewById(R.id.pay_payment_list_title));
		titleView.titleText.setText("付款方式");
		titleView.settingButton.setVisibility(View.GONE);
		// The back button closes the screen through a listener that holds this activity.
		titleView.backButton.setOnClickListener(new ActivityCloseClickListener(this));
	}
	
	/**
	 * 加载可用的支付渠道
	 */
	private void fetchOnlineChannels()
	{
		// The token is read here on the calling thread and handed to the loader thread, which does
		// the loading off the main thread.
		String token = LoginManager.getToken(this);
		new OnlinePaymentLoadThread(this, token).start();
	}
	
	
	/**
	 * 刷新支付渠道视图
	 */
	private void refreshChannelViews(){
		//初始化显示待支付金额
		this.consumeAmountText.setText("￥" + amount);
		
		if(this.selectedHydbChannel != null){
			this.hydbPayButton.setVisibility(View.VISIBLE);
			this.hydbAccountText.setText(selectedHydbChannel.getChannelName() + "：" + selectedHydbChannel.getChannelAccount());
			this.hydbBalanceText.setText("￥" + selectedHydbChannel.getBalanceMoney());
		} else{
			this.hydbPayButton.setVisibility(View.GONE);
		}
		
		// Rows are appended to whatever contentLayout already holds. Nothing is removed first, so
		// each call adds a fresh set of rows.
		for(int i = 0; i < onlineChannelList.size(); i++){
			PaymentChannelInfo info = (PaymentChannelInfo)onlineChannelList.get(i);
			
			View itemView = LayoutInflater.from(this).inflate(R.layout.pay_online_payment_list_item_layout, null);
			LinearLayout itemLayout = ((LinearLayout)itemView.findViewById(R.id.pay_online_payment_list_bg));
			TextView channelNameText = (TextView)itemView.findViewById(R.id.pay_online_payment_list_channel_name);
			TextView balanceMoneyText = (TextView)itemView.findViewById(R.id.pay_online_payment_list_channel_balance_money);
			TextView accountText = (TextView)itemView.findViewById(R.id.pay_online_payment_list_channel_account);
			
			channelNameText.setText(info.getChannelName() + "：");
			accountText.setText(info.getChannelAccount());
			balanceMoneyText.setText("￥" + info.getBalanceMoney());
			
			// Background depends on position. With three rows, index 0 gets top, 1 gets center and
			// 2 gets bottom. With two rows they get top and bottom. A single row gets center.
			if (onlineChannelList.size() != 1)
			{
				if(i == 0){
					itemLayout.setBackgroundResource(R.drawable.online_payment_list_top_btn_selector);
				}else if(i == onlineChannelList.size() - 1){
					itemLayout.setBackgroundResource(R.drawable.online_payment_list_bottom_btn_selector);
				}else{
					itemLayout.setBackgroundResource(R.drawable.online_payment_list_center_btn_selector);
				}
			}
			else
			{
				itemLayout.setBackgroundResource(R.drawable.online_payment_list_center_btn_selector);
			}
			
			// Tapping an online row goes to PaymentChannelClickListener with that channel; rows
			// from the other list use PaymentChannelConfirmListener instead.
			itemLayout.setOnClickListener(new PaymentChannelClickListener(this, info));
			contentLayout.addView(itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		
		// An empty spacer 30 pixels high separates the two groups, and it is added even when
		// either list is empty.
		LinearLayout change = new LinearLayout(this);
		contentLayout.addView(change, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 30));
		
		for(int i = 0; i < otherChannelList.size(); i++){
			PaymentChannelInfo info = (PaymentChannelInfo)otherChannelList.get(i);
			
			// Rows for other channels use a second layout that shows only the channel name, with
			// no account or balance.
			View itemView = LayoutInflater.from(this).inflate(R.layout.pay_online_payment_list_item2_layout, null);
			LinearLayout itemLayout = ((LinearLayout)itemView.findViewById(R.id.pay_online_payment_list2_bg));
			TextView channelNameText = (TextView)itemView.findViewById(R.id.pay_online_payment_list2_channel_name);
			
			channelNameText.setText(info.getChannelName());
			if (otherChannelList.size() != 1)
			{
				if(i == 0){
					itemLayout.setBackgroundResource(R.drawable.online_payment_list_top_btn_selector);
				}else if(i == otherChannelList.size() - 1){
					itemLayout.setBackgroundResource(R.drawable.online_payment_list_bottom_btn_selector);
				}else{
					itemLayout.setBackgroundResource(R.drawable.online_payment_list_center_btn_selector);
				}
			}
			else
			{
				itemLayout.setBackgroundResource(R.drawable.online_payment_list_center_btn_selector);
			}
			
			itemLayout.setOnClickListener(new PaymentChannelConfirmListener(this, info));
			contentLayout.addView(itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}
	
	/**
	 * These static accessors take the activity as an argument and give helper classes read or
	 * write access to its private fields.
	 */
	public static ScrollView getMainScrollView(OnlinePaymentListAcitivity act) {
		return act.mainScrollView;
	}
	
	public static PaymentChannelInfo setSelectedChannel(OnlinePaymentListAcitivity act, PaymentChannelInfo selectedChannel) {
		act.selectedChannel = selectedChannel;
		return selectedChannel;
	}
	
	public static OnlineBuyData setBuyData(OnlinePaymentListAcitivity act, OnlineBuyData buyData) {
		act.buyData = buyData;
		return buyData;
	}
	
	public static String setAmount(OnlinePaymentListAcitivity act, String amount) {
		act.amount = amount;
		return amount;
	}
	
	public static NetErrorAlertView getNetErrorAlertView(OnlinePaymentListAcitivity act) {
		return act.netErrorAlertView;
	}
	
	public static PaymentChannelInfo setSelectedHydbChannel(OnlinePaymentListAcitivity act, PaymentChannelInfo selectedHydbChannel) {
		act.selectedHydbChannel = selectedHydbChannel;
		return selectedHydbChannel;
	}
	
	/**
	 * Let outside code, such as the handler or refresh callback, run the private rebuild and load
	 * methods.
	 */
	public static void refreshChannelViewsOf(OnlinePaymentListAcitivity act) {
		act.refreshChannelViews();
	}
	
	public static void triggerFetchOnlineChannels(OnlinePaymentListAcitivity act) {
		act.fetchOnlineChannels();
	}
	
	public static PaymentChannelInfo getSelectedHydbChannel(OnlinePaymentListAcitivity act) {
		return act.selectedHydbChannel;
	}
	public static PaymentChannelInfo getSelectedChannel(OnlinePaymentListAcitivity act) {
		return act.selectedChannel;
	}
	public static CommonAlertDialog getConfirmDialog(OnlinePaymentListAcitivity act) {
		return act.confirmDialog;
	}
	public static OnlineBuyData getBuyData(OnlinePaymentListAcitivity act) {
		return act.buyData;
	}
	public static String getTag(OnlinePaymentListAcitivity act) {
		return act.tag;
	}
	public static SellerInfo getSeller(OnlinePaymentListAcitivity act) {
		return act.seller;
	}
	public static OnlinePaymentLogic getPayUiHelper(OnlinePaymentListAcitivity act) {
		return act.payUiHelper;
	}
	public static List getOtherChannelList(OnlinePaymentListAcitivity act) {
		return act.otherChannelList;
	}
	public static List getOnlineChannelList(OnlinePaymentListAcitivity act) {
		return act.onlineChannelList;
	}
	public static Handler getHandler(OnlinePaymentListAcitivity act) {
		return act.handler;
	}
	
}
