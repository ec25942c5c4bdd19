/*
 * Wallet security menu with four rows whose visibility depends on the boolean "isOpenSetting"
 * extra. Each row opens a password screen; only the first row is started for a result, and a
 * returned 1 for that request passes 1 back to this screen's caller and closes it.
 */
package com.belbefen.gouxiangle.business.purse.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import unnamed.PurseSecurityBackListener;

public class PurseSecurityActivity extends BaseActivity implements View.OnClickListener {
	private TitleView titleView;
	/**
	 * Holds rows 0 to 3 in layout order; initMenus fills every slot before any is used.
	 */
	private LinearLayout[] menuItems = new LinearLayout[4];
	private LinearLayout modifyLayout;
	private boolean openedFromSetting = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.purse_security_layout);
		// Defaults to false when the extra is missing, which gives the variant without row 3 and
		// the modify area.
		openedFromSetting = getIntent().getBooleanExtra("isOpenSetting", false);
		initTitleBar();
		initMenus();
	}

	private void initTitleBar() {
		titleView = (TitleView) findViewById(R.id.purpse_securty_title);
		titleView.titleText.setText("钱包安全保护");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new PurseSecurityBackListener(this));
	}

	private void initMenus() {
		modifyLayout = (LinearLayout) findViewById(R.id.purse_security_modify_llay);
		menuItems[0] = (LinearLayout) findViewById(R.id.purse_security_menu0);
		menuItems[1] = (LinearLayout) findViewById(R.id.purse_security_menu1);
		menuItems[2] = (LinearLayout) findViewById(R.id.purse_security_menu2);
		menuItems[3] = (LinearLayout) findViewById(R.id.purse_security_menu3);
		menuItems[0].setOnClickListener(this);
		menuItems[1].setOnClickListener(this);
		menuItems[2].setOnClickListener(this);
		menuItems[3].setOnClickListener(this);
		// From settings, row 0 is hidden; otherwise row 3 and the modify area are hidden, so rows
		// 1 and 2 show in both cases.
		if (openedFromSetting) {
			menuItems[0].setVisibility(View.GONE);
		} else {
			menuItems[3].setVisibility(View.GONE);
			modifyLayout.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request 0x1, started by row 0, with result 1 closes this screen after setting
		// result 1.
		if (requestCode == 0x1 && resultCode == 0x1) {
			setResult(1);
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.purse_security_menu0:
			intent = new Intent(this, SetPursePassWordActivity.class);
			// Rows 0 and 1 open the same screen, told apart by type 1 and type 2; only row 0 waits
			// for a result.
			intent.putExtra("type", 1);
			startActivityForResult(intent, 0x1);
			break;
		case R.id.purse_security_menu1:
			intent = new Intent(this, SetPursePassWordActivity.class);
			intent.putExtra("type", 2);
			startActivity(intent);
			break;
		case R.id.purse_security_menu2:
			intent = new Intent(this, RetrievePassWordActivity.class);
			startActivity(intent);
			break;
		case R.id.purse_security_menu3:
			intent = new Intent(this, SetNullPassWordActivity.class);
			startActivity(intent);
			break;
		default:

		}

	}

}
