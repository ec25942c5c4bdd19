/*
 * Shows a toast and finishes at once: an HTTP-error message when the isHttpError extra is true,
 * otherwise a latest-version message, with a missing extra counting as false.
 */
package com.belbefen.gouxiangle.update.ui;

import android.os.Bundle;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import unnamed.ToastUtil;

public class UpdateNoticeAcitivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean httpError = getIntent().getBooleanExtra("isHttpError", false);
		if(httpError){
			ToastUtil.show(this,getResources().getString(R.string.update_http_error));
			finish();
		}else{
			ToastUtil.show(this,getResources().getString(R.string.update_last_version));
			finish();
		}
	}
	

	
}
