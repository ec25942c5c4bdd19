// Stand-in for the DallaNex card-payment SDK's pay screen: no card payment can be made, so it answers "cancelled" (1001) at once.
package com.dallanex.creditcard.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class DallanexActivity extends Activity {
	public static final int RESULT_PAY = 88888;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent data = new Intent();
		data.putExtra("umpResultCode", "1001");
		data.putExtra("umpResultMessage", "cancel");
		data.putExtra("orderId", getIntent().getStringExtra("tradeNo"));
		setResult(RESULT_PAY, data);
		finish();
	}
}
