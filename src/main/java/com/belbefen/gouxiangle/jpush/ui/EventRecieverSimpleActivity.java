/*
 * Shows the pushed text from the "message" extra in a CommonAlertDialog that is set not
 * cancelable. Its only button is handled by a LogoutClickListener built on this activity. Without
 * an "eventData" extra no dialog is created and the activity finishes at once.
 */
package com.belbefen.gouxiangle.jpush.ui;

import android.os.Bundle;

import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.jpush.domain.EventData;

import unnamed.CommonAlertDialog;
import unnamed.LogoutClickListener;

public class EventRecieverSimpleActivity extends BaseActivity {
	private CommonAlertDialog dialog;

	/**
	 * Exposes the private dialog to code outside the class; it returns null when onCreate finished
	 * early for a missing eventData.
	 */
	public static CommonAlertDialog getDialog(EventRecieverSimpleActivity activity) {
		return activity.dialog;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventData eventData = (EventData) getIntent().getSerializableExtra(
				"eventData");
		if (eventData != null) {
			dialog = new CommonAlertDialog(this);
			dialog.setMessageText(getIntent().getStringExtra("message"));
			dialog.setCancelable(false);
			dialog.setSureButton("确定",
					new LogoutClickListener(
							EventRecieverSimpleActivity.this));
			dialog.show();
		} else {
			finish();
		}

	}
}
