/*
 * Lists the payment channels for recharging a membership card and passes the chosen channel into
 * the BussPayClient payment flow. onCreate reads the seller, card and level ids from the Intent,
 * sets up the title bar and a hidden list, then calls loadPaymentList, which starts a
 * RechargeRequestThread only when a login token exists. Static accessors at the end give other
 * classes read and write access to the private fields, the Handler, and the private methods that
 * render rows, reload and start payment. The payment screen's outcome returns through
 * onActivityResult, keyed on request code 1 and result codes 10 to 13.
 */
package com.belbefen.gouxiangle.business.membercard.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.jsonmodel.membercard.MemberRechargeModel;
import com.belbefen.jsonmodel.membercard.MemberRechargePaymentList;
import com.belbefen.paychannel.domain.BussPayChannelInfo;
import com.belbefen.paychannel.view.BussPayClient;

import java.util.Arrays;
import java.util.List;

import unnamed.AppConfig;
import unnamed.LoginManager;
import unnamed.ToastUtil;
import unnamed.MemberRechargeLogic;
import unnamed.MemberCardRechargeHandler;
import unnamed.MemberCardRechargeCloseListener;
import unnamed.MemberCardRechargeCallback;
import unnamed.RechargePaymentClickListener;
import unnamed.RechargeRequestThread;

/**
 * 会员卡充值界面
 */
public class MemberCardRechargeActivity extends BaseActivity implements BussPayClient.BussPayCallBackListener{

	private static final String TAG = "MemberCardRechargeActivity";
	
	private static final int REQUEST_PAY = 0x1001;
	
	private static final int REQUEST_ALT = 0x1002;
	
	private String levelId;
	private String cardNo;
	private String sellerId;
	private String payCode;
	/**
	 * Only changed through setPayStatus and stays 0 until then.
	 */
	private int payStatus;
	private String payRemark;
	private String payResult;
	//T请求数据http
	private MemberRechargeLogic payHelper;
	
	//t头部的控件
	private Button backButton;
	private TextView titleView;
	private Button settingButton;
	
	//列表的控件
	private ScrollView listScrollView;
	private LinearLayout listLayout;
	private NetErrorAlertView netErrorView;
	//数据类
	public List paymentList;
	private MemberRechargeModel rechargeModel;
	
	/**
	 * Created at field initialization with this activity, and handed out through getHandler.
	 */
	private Handler handler = new MemberCardRechargeHandler(this);
	
	private void initTitleBar(){
		 backButton = (Button)findViewById(R.id.title_back_btn);
		 titleView = (TextView)findViewById(R.id.title_name);
		 titleView.setText("充值方式");
		 settingButton = (Button)findViewById(R.id.title_setting_btn);
		 settingButton.setVisibility(View.GONE);
		 backButton.setOnClickListener(new MemberCardRechargeCloseListener(this));
	}
	
	/**
	 * Builds a client with the order number so, the price, the order-status URL and this activity
	 * as callback listener. It then describes the channel, with vendorid converted to text so that
	 * 3 becomes "3", and sends the payment with the AppConfig bind, confirm and query URLs plus
	 * the current login token.
	 */
	private void startPay(int vendorid,String vendorName,String so,String price){
		BussPayClient payClient = new BussPayClient(this, so,price,AppConfig.qryOrderStatusUrl, this, null, null, null);
		BussPayChannelInfo payInfo =new BussPayChannelInfo(vendorid+"", vendorName,"0",so,price+"" , "", "1");
		payClient.sendToPay(AppConfig.bindElectronCardUrl,AppConfig.bussiPayConfirmUrl, AppConfig.qryElectronCardUrl,payInfo, LoginManager.getToken(this));
	}
	
	
	/**
	 * Only logs the boolean, and the screen does not change here.
	 */
	@Override
	public void payCallBack(boolean result) {
		 Log.d(TAG, "result="+result+"");
	}
	
	/**
	 * levelId is overwritten before the token check, so the new id is kept even when no request
	 * starts. With a null token the list simply stays hidden.
	 */
	private void loadPaymentList(String loveID){
		levelId = loveID;
		String token = LoginManager.getToken(this);
		if(token != null){
			RechargeRequestThread thread = new RechargeRequestThread(this);
			thread.start();
		}
	}
	
	private void initListViews(){
		//列表控件
		listLayout = (LinearLayout)findViewById(R.id.membercard_recharge_list_layout);
		listScrollView = (ScrollView)findViewById(R.id.membercard_recharge_list_slv);
		listScrollView.setVisibility(View.GONE);
		netErrorView = (NetErrorAlertView)findViewById(R.id.membercard_recharge_list_neav);
		netErrorView.setListener(new MemberCardRechargeCallback(this));
	}
	
	/**
	 * Needs rechargeModel, stored via setRechargeModel, with a non-null data.PaymentList, or this
	 * throws a NullPointerException. It makes the list visible, clears earlier rows, then inflates
	 * one row per payment entry.
	 */
	private void showPaymentList(){
		listScrollView.setVisibility(View.VISIBLE);
		listLayout.removeAllViews();
		LayoutInflater mInflater = LayoutInflater.from(this);
		View view;
		LinearLayout itemLinearLayout;
		TextView itemNameView;
		// Arrays.asList returns a fixed-size list backed by the same array, so positions in
		// paymentList match the array indexes used by the loop.
		paymentList = Arrays.asList(rechargeModel.data.PaymentList);
		for(int i = 0;i < rechargeModel.data.PaymentList.length;i++){
			view = mInflater.inflate(R.layout.purser_payment_list_item, null);
			itemLinearLayout = (LinearLayout)view.findViewById(R.id.purse_payment_ral);
			itemNameView = (TextView)view.findViewById(R.id.purse_payment_item_name);
			itemNameView.setText(((MemberRechargePaymentList)paymentList.get(i)).PaymentName);
			// The listener gets the row index i, which is the same position as that entry in
			// paymentList.
			itemLinearLayout.setOnClickListener(new RechargePaymentClickListener(this, i));
			listLayout.addView(view);
		}
	}
	
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG,"requestCode ："+requestCode +"resultCode :"+resultCode);
		
		// A RESULT_OK result only shows a toast. Only other results reach the request-code-1
		// checks and the superclass call.
		if(resultCode == Activity.RESULT_OK){
			ToastUtil.show(MemberCardRechargeActivity.this, "网络异常！");
		}else{
			// Request 1 with result 10 counts as success: it shows a toast, returns result code 1
			// to the caller and closes this screen.
			if(requestCode==1 &&resultCode==10){
				ToastUtil.show(MemberCardRechargeActivity.this, "充值成功！");
				setResult(1);
				finish();
				Log.d(TAG,"pay.........ok");
			}
			// Results 11, 12 and 13 each show their own failure toast and leave the screen open so
			// another channel can be chosen.
			if(requestCode==1&&resultCode==11){
				ToastUtil.show(MemberCardRechargeActivity.this, "支付失败!");
			}
			if(requestCode==1&&resultCode==12){
				ToastUtil.show(MemberCardRechargeActivity.this, "支付失败,用户取消了支付!");
			}
			if(requestCode==1&&resultCode==13){
				ToastUtil.show(MemberCardRechargeActivity.this, "支付失败,获取订单信息失败!");
			}
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.membercard_recharge_layout);
		payHelper = new MemberRechargeLogic(this);
		// Each extra is null when the caller did not supply it.
		sellerId = this.getIntent().getStringExtra("SellerID");//获得商户Id
		cardNo = this.getIntent().getStringExtra("CardNO");//获得会员卡号
		levelId = this.getIntent().getStringExtra("LevelID");//获得特权等级id
		
		Log.d(TAG,"xxxxxxxxxxxxxxx"+levelId);
		backButton = (Button)findViewById(R.id.title_back_btn);
		titleView = (TextView)findViewById(R.id.title_name);
		titleView.setText("充值方式");
		settingButton = (Button)findViewById(R.id.title_setting_btn);
		settingButton.setVisibility(View.GONE);
		backButton.setOnClickListener(new MemberCardRechargeCloseListener(this));
		
		//列表控件
		listLayout = (LinearLayout)findViewById(R.id.membercard_recharge_list_layout);
		listScrollView = (ScrollView)findViewById(R.id.membercard_recharge_list_slv);
		// Stays hidden until showPaymentList makes it visible.
		listScrollView.setVisibility(View.GONE);
		netErrorView = (NetErrorAlertView)findViewById(R.id.membercard_recharge_list_neav);
		netErrorView.setListener(new MemberCardRechargeCallback(this));
		//数据准备
		loadPaymentList(levelId);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// finish() is called and the key event is still passed on to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();		
		}		
		return super.onKeyDown(keyCode, event);
	}
	

	/**
	 * Static accessors from here to the end read or write the named private field of the given
	 * activity directly, or call its private method.
	 */
	public static String getCardNo(MemberCardRechargeActivity activity) {
		return activity.cardNo;
	}

	public static Handler getHandler(MemberCardRechargeActivity activity) {
		return activity.handler;
	}

	public static String getLevelId(MemberCardRechargeActivity activity) {
		return activity.levelId;
	}

	public static ScrollView getListScrollView(MemberCardRechargeActivity activity) {
		return activity.listScrollView;
	}

	public static NetErrorAlertView getNetErrorView(MemberCardRechargeActivity activity) {
		return activity.netErrorView;
	}

	public static String getPayCode(MemberCardRechargeActivity activity) {
		return activity.payCode;
	}

	public static void setPayCode(MemberCardRechargeActivity activity, String payCode) {
		activity.payCode = payCode;
	}

	public static MemberRechargeLogic getPayHelper(MemberCardRechargeActivity activity) {
		return activity.payHelper;
	}

	public static String getPayRemark(MemberCardRechargeActivity activity) {
		return activity.payRemark;
	}

	public static void setPayRemark(MemberCardRechargeActivity activity, String payRemark) {
		activity.payRemark = payRemark;
	}

	public static int getPayStatus(MemberCardRechargeActivity activity) {
		return activity.payStatus;
	}

	public static void setPayStatus(MemberCardRechargeActivity activity, int payStatus) {
		activity.payStatus = payStatus;
	}

	public static MemberRechargeModel getRechargeModel(MemberCardRechargeActivity activity) {
		return activity.rechargeModel;
	}

	/**
	 * Must be called before showPaymentListFor, which dereferences this model.
	 */
	public static void setRechargeModel(MemberCardRechargeActivity activity, MemberRechargeModel rechargeModel) {
		activity.rechargeModel = rechargeModel;
	}

	public static String getSellerId(MemberCardRechargeActivity activity) {
		return activity.sellerId;
	}

	public static void showPaymentListFor(MemberCardRechargeActivity activity) {
		activity.showPaymentList();
	}

	/**
	 * Replaces levelId and starts another request if a login token is present.
	 */
	public static void loadPaymentListFor(MemberCardRechargeActivity activity, String loveID) {
		activity.loadPaymentList(loveID);
	}

	public static void startPayFor(MemberCardRechargeActivity activity, int vendorid, String vendorName, String so, String price) {
		activity.startPay(vendorid, vendorName, so, price);
	}
}
