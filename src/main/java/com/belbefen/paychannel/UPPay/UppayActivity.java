/*
 * Starts a UnionPay payment for the order string passed in the "order" extra and reports the
 * outcome to the caller as result 10, 11 or 12, or 13 when the extra is absent. startUppay calls
 * the UnionPay library on a worker thread. If the plugin is missing or outdated, it posts message
 * 0 to hander, which offers to install it on the main thread. The payment answer comes back
 * through onActivityResult as the pay_result extra.
 */
package com.belbefen.paychannel.UPPay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.belbefen.paychannel.util.UppayConstant;
import com.unionpay.UPPayAssistEx;

public class UppayActivity extends Activity {
	
	String TAG = UppayConstant.TAG ;
	
	
	String order = null ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		Log.d(TAG, "Uppay onCreate");
		
		
		order = getIntent().getStringExtra("order");
		
		Log.d(TAG, "order="+order);
		
		if (order == null ){
			setResult(13);
			finish();
		}else{
			startUppay();
		}
		
		
	}
	
	public void startUppay(){
		
		// startPay runs off the main thread, so UI work such as the install dialog has to be
		// posted back through hander.
		new Thread() {

            @Override
            public void run() {

                int ret = UPPayAssistEx.startPay(UppayActivity.this, null, null, order, UppayConstant.mMode);
                
                // 2: 控件需要升级, -1: 控件未安装
                if (ret == 2 || ret == -1) {
                    // 需要重新安装控件
                    Log.d(TAG, " plugin not found or need upgrade!!!");
                    hander.sendEmptyMessage(0);
                }

                Log.d(TAG, "ret="+ret) ;
            
                
            }
        }.start();

	}
	
	/**
	 * Created with the activity on the main thread, so its no-argument constructor binds it to the
	 * main looper.
	 */
	public Handler hander = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				insUppayApk();
				break;
			}
		}
		
	};
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	
		Log.d(TAG, "requestCode="+requestCode+"..resultCode="+resultCode+"..data"+data );
		
		if (data != null){
			String payResult = data.getExtras().getString("pay_result") ;
			Log.d(TAG, "支付结果="+payResult);
			// Matching ignores case: "SUCCESS" gives 10, "cancel" gives 12, and "fail" or any
			// other text gives 11.
			if (payResult.equalsIgnoreCase("success")){
				setResult(10);
			}else if ( payResult.equalsIgnoreCase("fail")){
				setResult(11);
			}else if ( payResult.equalsIgnoreCase("cancel")){
				setResult(12);
			}else{
				setResult(11);
			}
					
			finish();
		}
		  
	}
	
	public void insUppayApk(){
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
        
        builder.setTitle("安装提示");
        builder.setMessage("为保证您的交易安全,需要您安装银联支付控件,才能进行付款。\n\n点击确定,立即安装。");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {   
            @Override
			public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Both buttons end the activity without calling setResult, so the caller gets the
                // default canceled result.
                UPPayAssistEx.installUPPayPlugin(UppayActivity.this);
                finish();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });

        builder.create().show();
	}
	
}
