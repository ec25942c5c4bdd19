/*
 * Runs a payment for one chosen channel and reports the outcome through BussPayCallBackListener.
 * sendToPay hands unbound 601 or 502 channels to PayChannelManager, or asks for a trade password
 * when IsTradeSecurity is "2"; after that, payNeedPsw runs pay on a new thread. pay posts the
 * confirm request and turns the reply into a Message (0 no reply, 1 third-party step, 2 paid, 3
 * server error). handler then opens the Alipay, UPPay or DallaNex step or calls back directly. The
 * context must be an Activity, since it is cast for the screen width and for
 * startActivityForResult.
 */
package com.belbefen.paychannel.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.belbefen.paychannel.DallaNex.DallaNexActivity;
import com.belbefen.paychannel.UPPay.UppayActivity;
import com.belbefen.paychannel.alipay.AliPaytUtil;
import com.belbefen.paychannel.domain.BussPayChannelInfo;
import com.belbefen.paychannel.exception.PayChannelException;
import com.belbefen.paychannel.jsonmodel.BussiPayConfirmRespModel;
import com.belbefen.paychannel.manager.PayChannelManager;
import com.belbefen.paychannel.manager.WebViewDialog;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public class BussPayClient implements AliPaytUtil.ALiPayCallBackListener
{
	private static final String TAG = "BussPayClient";
	public static final int PAY_RESULT_NO_SUPPORT_CHANNEL = -1;
	public static final int PAY_RESULT_ERROR = 0;
	public static final int PAY_RESULT_FAIL = 1;
	public static final int PAY_RESULT_SUCCESS = 2;
	private BussPayChannelInfo payChannelInfo;
	private String url;
	private String token;
	private Context context;
	/**
	 * Built on the thread that creates the client, so toasts, dialogs and activity starts happen
	 * there while pay runs on a worker thread; after every message, whatever its what, the
	 * progress dialog is cancelled.
	 */
	private Handler handler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
			
			// what 0: pay got no response object.
			case 0:
				showErrorMSG("无法连接服务器！");
				bussPayCallBackListener.payCallBack(false);
				break;
			case 1:
				String channelID = msg.getData().getString("channelID");
				String payUrl = msg.getData().getString("payUrl");
				String IsThirdPay = msg.getData().getString("IsThirdPay");
				// With a non-empty payUrl, the web dialog shows it in addition to the channel
				// action below. Channels 400, 500, 501, 504 and 505 are excluded because their payUrl
				// is an order string or trade number for the channel action. The dialog exists only
				// if a WebViewListener was given.
				if ("1".equals(IsThirdPay)) {
					if(!TextUtils.isEmpty(payUrl) && !"501".equals(channelID) && !"500".equals(channelID)
							&& !"400".equals(channelID) && !"504".equals(channelID) && !"505".equals(channelID)){
						Log.e(TAG, "网址不为空：payUrl = "+payUrl);
						if(mDialog != null){
							mDialog.setUrl(payUrl).show();
						}
					}
				}
				// payUrl means something different per channel. 400 gets an Alipay order string.
				// 500 and 501 pass it as "order" to UppayActivity. 504 and 505 pass it as a trade
				// number to DallaNexActivity with payType 8 or 1. 601 only logs, and unknown channels
				// report failure. Activities start with request code 1, so their results reach the
				// host Activity.
				if ("400".equals(channelID))
				{
					AliPaytUtil aliPaytUtil = new AliPaytUtil(
							BussPayClient.this.context, BussPayClient.this);
					aliPaytUtil.toAlipay(payUrl);
				}
				else if ("500".equals(channelID)) // UPPay支付渠道
				{
					String order = msg.getData().getString("payUrl");
					Intent in = new Intent( BussPayClient.this.context,
							UppayActivity.class);
					in.putExtra("order", order);
					((Activity) BussPayClient.this.context).startActivityForResult(in, 1);
				}
				else if ("501".equals(channelID)) // UPPay支付渠道
				{
					String order = msg.getData().getString("payUrl");
					Intent in = new Intent( BussPayClient.this.context,
							UppayActivity.class);
					in.putExtra("order", order);
					((Activity) BussPayClient.this.context).startActivityForResult(in, 1);
				}else if("601".equals(channelID)){
					Log.d(TAG, "channelID = "+channelID);
				}else if("504".equals(channelID)){
					String tradeNo = msg.getData().getString("payUrl");
					Intent in = new Intent( BussPayClient.this.context,
							DallaNexActivity.class);
					in.putExtra("tradNo", tradeNo);
					in.putExtra("payType",8);
					((Activity) BussPayClient.this.context).startActivityForResult(in, 1);
				}else if("505".equals(channelID)){
					String tradeNo = msg.getData().getString("payUrl");
					Intent in = new Intent( BussPayClient.this.context,
							DallaNexActivity.class);
					in.putExtra("tradNo", tradeNo);
					in.putExtra("payType",1);
					((Activity) BussPayClient.this.context).startActivityForResult(in, 1);
				}
				else
				{
					showErrorMSG(msg.getData().getString("returnMSG"));
					bussPayCallBackListener.payCallBack(false);
				}
				break;
				
			// what 2: confirm succeeded and no third-party step is needed.
			case 2:
				bussPayCallBackListener.payCallBack(true);
				break;
			// what 3: the server replied with a non-success ret, and its msg is shown.
			case 3:
				showErrorMSG(msg.getData().getString("returnMSG"));
				bussPayCallBackListener.payCallBack(false);
				break;
			}
			progressDialog.cancel();
		}
	};

	private WebViewDialog mDialog;
	private ProgressDialog progressDialog;
	private AlertDialog.Builder builder;
	private EditText passwordEdt;
	private Button sureBtn;
	private AlertDialog alertDialog;
	private BussPayCallBackListener bussPayCallBackListener;
	
	/**
	 * The web dialog is built only when listener is non-null, and positive is added before
	 * negative, so it sits on the left; initPassworDialog casts context to Activity, so a
	 * non-Activity context fails here.
	 */
	public BussPayClient(Context context, String orderNo, String transType, String url, BussPayCallBackListener bussPayCallBackListener,
						WebViewDialog.WebViewListener listener, WebViewDialog.OnClickListener positive, WebViewDialog.OnClickListener negative){
		
		this.context = context;
		if(listener != null){
			mDialog = new WebViewDialog(context, orderNo, transType, url, listener);
			if(positive != null){
				mDialog.addButton(positive.getText(), positive.getBackground(), positive);
			}
			if(negative != null){
				mDialog.addButton(negative.getText(), negative.getBackground(), negative);
			}
		}
		
		this.bussPayCallBackListener = bussPayCallBackListener;
		progressDialog = new ProgressDialog(context);
		initPassworDialog();
	}

	/**
	 * Builds but does not show the trade password dialog, with padding scaled to screen width;
	 * e.g. a 1080 px wide screen gives padding 21, 32, 21, 21 and a 32 px spacer.
	 */
	private void initPassworDialog()
	{
		int windowWidth = ((Activity)context).getWindowManager().getDefaultDisplay().getWidth();//看你的情况适当调整大小
		builder = new AlertDialog.Builder(context);
		builder.setTitle("输入交易密码");
		LinearLayout contentView = new LinearLayout(context);
		passwordEdt = new EditText(context);
		passwordEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
		passwordEdt.setHint("请输入交易密码");
		passwordEdt.setTextSize(20);
		builder.setView(contentView );
		contentView.setOrientation(LinearLayout.VERTICAL);
		//看你的情况适当调整pading的大小，或者加文字说明
		contentView.setPadding(
				(int)(windowWidth*0.02), 
				(int)(windowWidth*0.03), 
				(int)(windowWidth*0.02), 
				(int)(windowWidth*0.02)); 
		contentView.addView(passwordEdt,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		LinearLayout spaceLayout = new LinearLayout(context);
		//看你的情况适当调整pading的大小，或者加文字说明
		contentView.addView(spaceLayout,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,(int)(windowWidth*0.03)));
		sureBtn = new Button(context);
		sureBtn.setTextSize(20);
		sureBtn.setText("确定");
		sureBtn.setOnClickListener(
				new View.OnClickListener()
		{
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v)
			{
				// Trimmed length must be 6 to 20: "12345" only shows a toast and leaves the dialog
				// open, while "123456" starts payment and closes it.
				String password = passwordEdt.getText().toString().trim();
				int leng = password.length();
				if (leng < 6 || leng > 20) {
					//必须输入6-20位数字，字母或其他符号组成的密码
					Toast.makeText(context, "请输入6-20个由数字，字母或其他符号组成的密码！", Toast.LENGTH_SHORT).show();
				}
				else {
					//调用支付接口
					payNeedPsw(password);
					alertDialog.cancel();
				}
			}
		});
		contentView.addView(sureBtn,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		alertDialog = builder.create();
	}

	/**
	 * 点击支付（充值）
	 */
	public void sendToPay(String bindUrl,String payUrl,String queryUrl, BussPayChannelInfo payChannelInfo,
			final String token)
	{
		// url is the confirm endpoint pay posts to; bindUrl and queryUrl serve only the
		// PayChannelManager path.
		this.payChannelInfo = null;
		this.token = null;
		this.payChannelInfo = payChannelInfo;
		this.token = token;
		this.url = payUrl;
		Log.d(TAG, "channelId="+payChannelInfo.getChannelID());
		Log.d(TAG, "channelAccount="+payChannelInfo.getAccount());
		// The binding path is taken only for channel 601 or 502 whose account is null, empty or
		// the literal text "null"; e.g. 601 with account "null" binds, while 601 with a real
		// account pays.
		boolean checkChannelId = "601".equals(payChannelInfo.getChannelID()) || "502".equals(payChannelInfo.getChannelID())? true:false;
		boolean checkChannelAccount = payChannelInfo.getAccount() == null || TextUtils.isEmpty(payChannelInfo.getAccount()) || "null".equals(payChannelInfo.getAccount())? true:false;
		
		Log.d(TAG, "check="+checkChannelId+"---"+checkChannelAccount);
		if (checkChannelId && checkChannelAccount)//未绑定银行卡
	 	{
	 		// Hands this client and the channel ID to PayChannelManager.onPay; its errors and
	 		// results show here only as toasts.
	 		new PayChannelManager(context, new PayChannelManager.PayChannelRequestListener() {
				
				@Override
				public void onError(PayChannelException ex)
				{
					Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onComplete(Object obj)
				{
					Toast.makeText(context, obj.toString(), Toast.LENGTH_SHORT).show();
				}
			}, bindUrl, queryUrl).onPay(this,payChannelInfo.getChannelID(), token);
	 		Log.e(TAG, "绑定");
		}
		else
		{
			if ("2".equals(payChannelInfo.getIsTradeSecurity()))//是否判断交易密码,1 否   2 判断
			{
				alertDialog.show();
			}
			else
			{
				Log.e(TAG, "不绑定");
				// No trade password is required, so payment starts at once with an empty password.
				payNeedPsw("");
			}
		}
		
	}
	
	/**
	 * 支付，可不用传支付密码
	 */
	public void pay(String cardNumber)
	{
		// Runs on the calling thread with no password and no progress dialog shown; a null or
		// empty cardNumber falls back to the channel's stored account.
		pay(cardNumber, "");
	}

	/**
	 * A blocking network call that sends the channel fields, trade password and token to url, then
	 * posts the outcome to handler instead of touching the UI; e.g. ret equal to REQTURN_CODE with
	 * IsThirdPay "1" gives what 1 carrying channelID and PayUrl, and any other IsThirdPay gives
	 * what 2.
	 */
	private void pay(String cardNumber, String tradePassword)
	{
		Map<String, String> param = new HashMap<String, String>();
	
		if((cardNumber ==null) || (TextUtils.isEmpty(cardNumber))){
			param.put("Account", payChannelInfo.getAccount());//充值卡号
		}else {
			param.put("Account", cardNumber);//充值卡号
		}
		param.put("ChannelID", payChannelInfo.getChannelID());
		param.put("IsConsume", payChannelInfo.getIsConsume());
		param.put("OrderNumber", payChannelInfo.getOrderNumber());
		param.put("TagInfo", payChannelInfo.getTagInfo());
		param.put("TransType", payChannelInfo.getTransType());
		// A null password is sent as an empty string.
		param.put("TradePassword", tradePassword == null ? "" : tradePassword);
		param.put("token", token);
		//返回model格式
		BussiPayConfirmRespModel resp = (BussiPayConfirmRespModel) XmlInterfManager.sendRequestBackJson(url, param, 0, BussiPayConfirmRespModel.class);
		Log.e(TAG, "BussiPayConfirmRespModel resp = "+resp);
		Message msg = new Message();
		
		if (resp == null)
		{
			msg.what = 0;
		}
		else if (resp.ret == com.belbefen.xml.constant.Constant.REQTURN_CODE)
		{
			// 请求成功
			if ("1".equals(resp.data.BussiPayConfirmResp.IsThirdPay)) // 需要第三方支付
			{
				Bundle data = new Bundle();
				data.putString("channelID", payChannelInfo.getChannelID());
				data.putString("payUrl", resp.data.BussiPayConfirmResp.PayUrl);
				data.putString("IsThirdPay", "1");
				msg.setData(data);
				msg.what = 1;
			}
			else
			{
				msg.what = 2;
			}
		}
		else
		{
			Bundle data = new Bundle();
			data.putString("returnMSG", resp.msg);
			msg.setData(data);
			msg.what = 3;
		}
		handler.sendMessage(msg);
	}

	/**
	 * Shows the progress dialog before starting the worker, and handler cancels it once the result
	 * arrives; cardNumber is passed as null, so the stored account is always used.
	 */
	private void payNeedPsw(final String password) {
		progressDialog.setMessage("支付请求中...");
		progressDialog.show();
		new Thread() {
			public void run() {
				pay(null, password);
			}
		}.start();
	}

	public interface BussPayCallBackListener
	{
		void payCallBack(boolean payResult);
	}

	/**
	 * The Alipay result is forwarded unchanged, and a failure shows a toast first.
	 */
	@Override
	public void aLiPayCallBack(boolean result)
	{
		if (result)
		{
			bussPayCallBackListener.payCallBack(result);
		}
		else
		{
			Toast.makeText(context, "支付宝支付失败！", Toast.LENGTH_SHORT).show();
			bussPayCallBackListener.payCallBack(result);
		}
	}
	
	/**
	 * 显示错误消息
	 */
	private void showErrorMSG(String errormsg)
	{
		Toast.makeText(context, errormsg, Toast.LENGTH_SHORT).show();
	}
}
