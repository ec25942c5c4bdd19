/*
 * Menu screen with three tappable rows: setting, adventure and bus card. onCreate inflates the
 * layout, looks up each row and gives it its own listener built with this activity. onDestroy only
 * logs before the normal teardown.
 */
package com.belbefen.gouxiangle.business.more.ui;

import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import unnamed.MoreAdventureClickListener;
import unnamed.MoreBuscardClickListener;
import unnamed.MoreSettingClickListener;

public class MoreActivity extends BaseActivity {
	/**
	 * The log tag is the fully qualified class name.
	 */
	private String TAG = MoreActivity.class.getName();
	private LinearLayout settingLayout;
	private LinearLayout adventureLayout;
	private LinearLayout buscardLayout;

	private void initViews() {
		settingLayout = (LinearLayout) findViewById(R.id.more_setting_layout);
		adventureLayout = (LinearLayout) findViewById(R.id.more_adventure_layout);
		buscardLayout = (LinearLayout) findViewById(R.id.more_buscard_layout);

	}

	private void setListeners() {
		settingLayout.setOnClickListener(new MoreSettingClickListener(this));
		adventureLayout.setOnClickListener(new MoreAdventureClickListener(this));
		buscardLayout.setOnClickListener(new MoreBuscardClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflate first so the lookups in initViews find the rows. Listeners are attached only
		// once all three fields are set; otherwise setListeners would throw on a null row.
		setContentView(R.layout.more_layout);
		initViews();
		setListeners();
	}

	@Override
	protected void onDestroy() {
		Log.d(TAG, "onDestroy...");
		super.onDestroy();
	}
}
