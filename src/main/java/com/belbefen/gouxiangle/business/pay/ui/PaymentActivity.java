/*
 * Shows a plain screen whose title text comes from a string resource, with the settings button
 * hidden and the back button closing it through a listener.
 */
package com.belbefen.gouxiangle.business.pay.ui;

import android.os.Bundle;
import android.view.View;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import unnamed.CloseActivityClickListener;

public class PaymentActivity extends BaseActivity {
	
	private TitleView titleView;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.pay_payment_layout);
		
		// initViews must run first, because bindListeners uses titleView, which is still null
		// before that call.
		this.initViews();
		this.bindListeners();
	}
	
	/**
	 * 初始化视图
	 */
	private void initViews(){
		this.titleView = ((TitleView)this.findViewById(R.id.nfc_title_layout));
		this.titleView.titleText.setText(this.getResources().getString(R.string.purse_layout_menu_1));
		this.titleView.settingButton.setVisibility(View.GONE);
	}
	
	/**
	 * 绑定视图事件监听
	 */
	private void bindListeners(){
		this.titleView.backButton.setOnClickListener(new CloseActivityClickListener(this));
	}

}
