/*
 * Screen for binding a Sina blog account. onCreate inflates the layout, sets the title text, hides
 * the title bar's setting button, finds the bind button, and then attaches listeners that each
 * receive this activity.
 */
package com.belbefen.gouxiangle.business.more.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import unnamed.BindSinaButtonClickListener;
import unnamed.BindSinaTitleClickListener;

public class BindSinaBlogActivity extends BaseActivity {
	private TitleView titleView;
	private Button bindButton;

	private void initViews() {
		titleView = (TitleView) findViewById(R.id.setting_bingsina_layout_title);
		titleView.titleText.setText(getResources().getString(
				R.string.setting_bind_sina_title));
		titleView.settingButton.setVisibility(View.GONE);
		bindButton = (Button) findViewById(R.id.bind_sina_button);
	}

	private void setListeners() {
		titleView.backButton.setOnClickListener(new BindSinaTitleClickListener(this));
		bindButton.setOnClickListener(new BindSinaButtonClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, because findViewById finds nothing until it is
		// inflated. setListeners must follow initViews because it dereferences the fields that
		// initViews assigns.
		setContentView(R.layout.setting_bind_sina_layout);
		initViews();
		setListeners();
	}
}
