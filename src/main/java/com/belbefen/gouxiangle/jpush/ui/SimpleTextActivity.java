/*
 * Full-screen page that shows a pushed title in a TitleView header and the message text below it,
 * both taken from the launching intent's extras. The header's settings button is hidden. The back
 * button is the only view wired to onClick, and onClick closes the page.
 */
package com.belbefen.gouxiangle.jpush.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

public class SimpleTextActivity extends BaseActivity implements
		View.OnClickListener {

	@Override
	public void onClick(View v) {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jpush_simple_text_layout);
		
		String title = getIntent().getStringExtra("title");
		String message = getIntent().getStringExtra("message");
		TextView text = (TextView) findViewById(R.id.jpush_simple_text_desc);

		TitleView tTitle = (TitleView) findViewById(R.id.jpush_simple_text_title);
		tTitle.titleText.setText(title);
		tTitle.settingButton.setVisibility(View.GONE);
		tTitle.backButton.setOnClickListener(this);
		text.setText(message);
	}
}
