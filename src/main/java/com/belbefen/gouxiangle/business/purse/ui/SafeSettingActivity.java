/*
 * Builds the purse safety settings screen: a title with its settings button hidden, a back button,
 * and a set-password row. Tapping the row is handled by OpenSecurityListener, and the back button
 * by SafeSettingBackListener. onCreate does the view lookup and listener wiring inline, with the
 * same steps as initViews and setListeners.
 */
package com.belbefen.gouxiangle.business.purse.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import unnamed.OpenSecurityListener;
import unnamed.SafeSettingBackListener;

public class SafeSettingActivity extends BaseActivity {

	private TitleView titleView;
	private LinearLayout setPasswordLayout;

	private void initViews() {
		titleView = (TitleView) findViewById(R.id.purpse_safe_setting_title);
		titleView.titleText.setText("钱包安全保护");
		titleView.settingButton.setVisibility(View.GONE);

		setPasswordLayout = (LinearLayout) findViewById(R.id.set_password);
	}

	private void setListeners() {
		titleView.backButton.setOnClickListener(new SafeSettingBackListener(this));
		setPasswordLayout.setOnClickListener(new OpenSecurityListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.purse_safe_setting_layout);
		// Views are looked up only after setContentView, because findViewById on an activity with
		// no content set finds nothing.
		titleView = (TitleView) findViewById(R.id.purpse_safe_setting_title);
		titleView.titleText.setText("钱包安全保护");
		titleView.settingButton.setVisibility(View.GONE);

		setPasswordLayout = (LinearLayout) findViewById(R.id.set_password);

		titleView.backButton.setOnClickListener(new SafeSettingBackListener(this));
		setPasswordLayout.setOnClickListener(new OpenSecurityListener(this));
	}

}
