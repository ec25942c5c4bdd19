/*
 * Shows the success screen after an urge, with a back button that closes it and the share button
 * hidden.
 */
package com.belbefen.gouxiangle.business.convertcoupon.ui;

import android.os.Bundle;
import android.view.View;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import unnamed.FinishClickListener3;

/**
 * 优惠券兑换 催促成功界面<br/>
 * 
 */
public class ConvertCouponLoadingUrgeSuccessActivity extends BaseActivity
{
	private void initTitleView()
	{
		TitleView titleView = (TitleView) findViewById(R.id.convertcoupon_apply_success_title);

		// 初始化标题层的内容
		titleView.titleText.setText("催促成功");

		// 隐藏分享按钮栏
		titleView.settingButton.setVisibility(View.GONE);

		// Back finishes the screen through FinishClickListener3, which is given this activity.
		titleView.backButton.setOnClickListener(new FinishClickListener3(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.convertcoupon_apply_success_layout);

		initTitleView();
	}
}
