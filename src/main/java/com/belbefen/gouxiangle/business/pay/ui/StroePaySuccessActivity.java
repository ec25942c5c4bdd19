/*
 * Shows a store payment result screen for the order whose id arrives in the launching Intent's
 * "orderId" extra, and wires a back image and a button to listener classes that are given this
 * activity. Two things make this activity set result 3 and finish: the hardware back key, and a
 * child screen that returns result 3 to request 1. Either way, that code reaches whoever started
 * this screen.
 */
package com.belbefen.gouxiangle.business.pay.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import unnamed.PaySuccessBillDetailListener;
import unnamed.PaySuccessCloseListener;

public class StroePaySuccessActivity extends BaseActivity {

	String TAG = StroePaySuccessActivity.class.getSimpleName();
	
	private ImageView backView;
	private Button paymentButton;

	private String orderId = null;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		Log.d(TAG, "requestCode="+requestCode + ".."+"resultCode="+resultCode);
		
		// Only the pair request 1 with result 3 is forwarded upward; any other combination just
		// falls through to the superclass.
		if(requestCode == 1 && resultCode == 3){
			this.setResult(3);
			finish();
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.store_pay_success_layout);
		
		// Null when the launching Intent has no such extra; it is only logged here and read later
		// through getOrderId.
		orderId = getIntent().getStringExtra("orderId");
		Log.d(TAG, "######orderId="+orderId);
		
		initViews();
	}

	private void initViews() {

		backView = (ImageView) findViewById(R.id.backIv);
		paymentButton = (Button) findViewById(R.id.store_payment_btn);

		backView.setOnClickListener(new PaySuccessCloseListener(this));
		paymentButton.setOnClickListener(new PaySuccessBillDetailListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK){
			this.setResult(3);
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Lets code outside the class read an instance's private orderId; it returns null if onCreate
	 * found no extra.
	 */
	public static String getOrderId(StroePaySuccessActivity ss) {
		return ss.orderId;
	}
}
