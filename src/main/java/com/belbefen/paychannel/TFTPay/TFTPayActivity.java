/*
 * Activity that only logs its creation; it reads no extras, sets no result, and leaves orderNo
 * unassigned.
 */
package com.belbefen.paychannel.TFTPay;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class TFTPayActivity extends Activity{
	
	
	private static final String TAG = TFTPayActivity.class.getName();
	
	
	private String orderNo ;
	

	

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		Log.d(TAG, "TFTPayActivity onCreate");
		
	}
	
}
