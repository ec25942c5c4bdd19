/*
 * Screen for binding a Tencent blog account, built the same way as the Sina one. onCreate inflates
 * its layout, titles the bar, hides its setting button, looks up the bind button and then wires
 * listeners constructed with this activity.
 */
package com.belbefen.gouxiangle.business.more.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import unnamed.BindTencentButtonClickListener;
import unnamed.BindTencentTitleClickListener;

public class BindTencentBlogActivity extends BaseActivity {
	private TitleView titleView;
	private Button bindButton;

	private void initViews() {
		titleView = (TitleView) findViewById(R.id.setting_bingtencent_layout_title);
		titleView.titleText.setText(getResources().getString(
				R.string.setting_bind_tencent_title));
		titleView.settingButton.setVisibility(View.GONE);
		bindButton = (Button) findViewById(R.id.bind_tencent_button);
	}

	private void setListeners() {
		titleView.backButton.setOnClickListener(new BindTencentTitleClickListener(this));
		bindButton.setOnClickListener(new BindTencentButtonClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Order matters here: the views looked up in initViews exist only after setContentView,
		// and setListeners would hit null fields if it ran before initViews.
		setContentView(R.layout.setting_bind_tencent_layout);
		initViews();
		setListeners();
	}
}
