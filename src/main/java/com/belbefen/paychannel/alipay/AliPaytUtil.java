/*
 * Runs an Alipay payment for an already-signed order string and reports success or failure through
 * ALiPayCallBackListener. toAlipay checks that the secure-pay service is present, hands the order
 * to SecurePayer with mHandler as the reply target, and shows a progress dialog while it waits.
 * mHandler parses the resultStatus code out of the reply text, calls the listener, and closes the
 * dialog.
 */
package com.belbefen.paychannel.alipay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import unnamed.InstallDialogHost;
import unnamed.SecurePayer;

/**
 * 
 * 类说明	：支付宝支付接口接口（移动支付2.0）
 */
public class AliPaytUtil {
	/**
	 * 日志Tag
	 */
	private String TAG="AliPaytUtil";
	/**
	 * 传递过来的Context
	 */
	private Context activity;
	/**
	 * 支付宝支付result回调对象
	 */
	private ALiPayCallBackListener callBackListener;
	/**
	 * 进度条
	 */
	private ProgressDialog mProgress = null;
	
	/**
	 * 
	 * 构造方法：
	 *
	 * @param activity
	 * @param callBackListener
	 */
	public AliPaytUtil(Context activity,ALiPayCallBackListener callBackListener) {
		super();
		this.activity = activity;
		this.callBackListener = callBackListener;
		mProgress=new ProgressDialog(activity);
	}
	/**
	 * 
	* @注释	：调用支付宝支付
	* @param orderSign 签名后的订单信息
	 */
	public void toAlipay(String orderSign){
		//检测安全支付服务
		InstallDialogHost mspHelper=new InstallDialogHost(activity);
		// If the service is not found, the method returns without calling the listener.
		boolean isMobile_spExist=mspHelper.detectMobile_sp();
		if(isMobile_spExist){
			try {
				String orderInfo=orderSign;
				Log.v("orderInfo:",orderInfo);
				SecurePayer msp = new SecurePayer(); 
				//打开安全支付服务
				boolean bRet=msp.pay(orderInfo, mHandler, AlixId.RQF_PAY, (Activity)activity);
				if(bRet){
					mProgress.setMessage("支付中...");
					mProgress.show();
				}
			}catch (Exception e) {
				// Any exception from pay lands here, including a ClassCastException when the
				// Context passed in is not an Activity.
				Toast.makeText(activity, "支付失败！", Toast.LENGTH_SHORT).show();
				callBackListener.aLiPayCallBack(false);
			}
		}
	}


	/**
	 * 支付宝支付结果回调Handler
	 */
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			try{
				String strRet=(String)msg.obj;
				Log.d(TAG, "=============strRet="+strRet);
				switch (msg.what) {
					case AlixId.RQF_PAY:
						Log.d(TAG, "++++++++++++");
						// Worked example: for "resultStatus={9000};memo={}" the start index is 0
						// plus 14, the length of "resultStatus={", and the end index is 18, so
						// tradeStatus is "9000" and the listener gets true.
						String tradeStatus="resultStatus={";
						int imemoStart=strRet.indexOf("resultStatus=");
						imemoStart+=tradeStatus.length();
						int imemoEnd=strRet.indexOf("};memo=");
						tradeStatus=strRet.substring(imemoStart, imemoEnd);
						Log.d(TAG, "=============tradeStatus="+tradeStatus);
						if(tradeStatus.equals("9000")){
							Log.d(TAG, "充值成功。交易状态码"+tradeStatus);
							callBackListener.aLiPayCallBack(true);
						}else{
							Log.d(TAG, "充值失败。交易状态码:"+tradeStatus);
							callBackListener.aLiPayCallBack(false);
						}
						break;
					default:
						break;
				}
				super.handleMessage(msg);
			}catch (Exception e) {
				// A null reply, a missing marker or an end index before the start all land here;
				// for RQF_PAY the listener is told false.
				e.printStackTrace();
				if(msg.what==AlixId.RQF_PAY){
					callBackListener.aLiPayCallBack(false);
				}
			}
			// Closes the progress dialog after every message, whether or not parsing worked.
			mProgress.cancel();
		}
	};   
	/**
	 * 
	* 类说明	：ALiPay回调用接口对象
	 */
	public interface ALiPayCallBackListener{
		/**
		 * 
		 * @注释	：支付宝支付成功或失败callback处理
		 * @param isSuccess true：支付成功;false:支付失败
		 */
		public void aLiPayCallBack(boolean isSuccess);
	}
	public static class AlixOnCancelListener implements DialogInterface.OnCancelListener {
        Activity mcontext;
        public AlixOnCancelListener(Activity context) {
            mcontext = context;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
        	mcontext.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        }
    }
}
