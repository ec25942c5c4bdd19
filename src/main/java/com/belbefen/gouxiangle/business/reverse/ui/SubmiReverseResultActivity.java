/*
 * Shows the confirmation screen after a reservation request succeeds: it loads its layout, sets
 * the title text, hides the title's settings button and gives the back button a close listener
 * built with this activity.
 */
package com.belbefen.gouxiangle.business.reverse.ui;

import android.os.Bundle;
import android.view.View;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import unnamed.ResultCloseListener;

/**
 * 预订成功界面
 */
public class SubmiReverseResultActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reverse_submit_result_layout);
		initTitleView();

	}

	/**
	 * 初始化标题
	 */
	private void initTitleView() {
		TitleView titleView = (TitleView) findViewById(R.id.reverse_result_layout_title);
		titleView.titleText.setText("预订申请成功");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new ResultCloseListener(this));
	}
}
