/*
 * Receives a trade number and pay type, forwards them to DallanexActivity with
 * startActivityForResult, then reads umpResultCode from the returned Intent and finishes with 10,
 * 11 or 12 for the caller. onCreate starts the hand-off. onActivityResult both shows a toast and
 * sets the final result.
 */
package com.belbefen.paychannel.DallaNex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.belbefen.paychannel.util.UppayConstant;
import com.dallanex.creditcard.android.DallanexActivity;

/**
 * Hands a trade to DallanexActivity and turns its outcome into result codes for the caller; 13 means
 * the input extras were missing.
 */
public class DallaNexActivity extends Activity {
	
	String TAG = UppayConstant.TAG ;
	
	String tradNo = null ;
	
	int  payType = 0 ;
	
	/**
	 * Used as the request code when starting the SDK screen. onActivityResult checks against the
	 * literal 888, so the two values must stay equal.
	 */
	private static final int requestCode = 888 ;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		Log.d(TAG, "Uppay onCreate");
		
		
		tradNo = getIntent().getStringExtra("tradNo");
		
		payType = getIntent().getIntExtra("payType",-1);
		
		
		Log.d(TAG, "tradNo="+tradNo);
		Log.d(TAG, "payType="+payType);
		
		// Only a payType of 0 stops here; an absent extra reads as -1 and goes on to the SDK.
		if ( tradNo == null || payType == 0){
			setResult(13);
			finish();
		}else{
			startSdkToPay(tradNo,payType);
		}
		
		
	}
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	
		if(888 == requestCode && resultCode == 88888){
			Toast.makeText(DallaNexActivity.this, 
					resultCode+" umpResultMessage:"+data.getStringExtra("umpResultMessage")+"\n umpResultCode:"+data.getStringExtra("umpResultCode")+"\n orderId:"+data.getStringExtra("orderId"), Toast.LENGTH_LONG).show();
			super.onActivityResult(requestCode, resultCode, data);
		}else{
			Toast.makeText(DallaNexActivity.this, "支付失败", Toast.LENGTH_LONG).show();
					
		}
		
		Log.d(TAG, "requestCode="+requestCode+"..resultCode="+resultCode+"..data"+data );
		
		if (data != null){
			String payResult = data.getStringExtra("umpResultMessage") ;
			String payCode = data.getStringExtra("umpResultCode") ;
			
			Log.d(TAG, "支付结果="+payResult);
			// Maps the SDK code to the caller's result: "0000" gives 10, "1001" gives 12, and
			// anything else, e.g. "2001", gives 11.
			if (payCode.equalsIgnoreCase("0000")){
				setResult(10);
			}else if ( payCode.equalsIgnoreCase("1001")){
				setResult(12);
			}else{
				setResult(11);
			}
					
			finish();
		}
		
	}
	

	
	private void startSdkToPay(String tradNo ,int payType) {
		Intent intent = new Intent();
		// Sent under the key "tradeNo", while the incoming extra is read as "tradNo".
		intent.putExtra("tradeNo",tradNo);
		intent.putExtra("payType", payType);

		intent.setClass(this, DallanexActivity.class);

		startActivityForResult(intent, requestCode);
	}
	
	
	
}
