/*
 * Shows an update prompt in a dialog that cannot be cancelled. Its sure button hands the
 * QryAppUpdateResp from the updateInfo extra to DownloadClickListener, and its cancel button goes
 * to DismissClickListener. The forceUpdate extra and the dialog are kept and exposed through
 * static accessors.
 */
package com.belbefen.gouxiangle.update.ui;

import android.os.Bundle;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.jsonmodel.update.QryAppUpdateResp;

import unnamed.DismissClickListener;
import unnamed.DownloadClickListener;
import unnamed.CommonAlertDialog;

public class UpdateDialogActivity extends BaseActivity {
	private boolean forceUpdate = false;
	private CommonAlertDialog alertDialog;
	
	public static boolean isForceUpdate(UpdateDialogActivity activity) {
		return activity.forceUpdate;
	}
	
	public static CommonAlertDialog getAlertDialog(UpdateDialogActivity activity) {
		return activity.alertDialog;
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		forceUpdate = getIntent().getBooleanExtra("forceUpdate", false);
		alertDialog = new CommonAlertDialog(this);
		// The back key and outside touches cannot dismiss the dialog, so the user must pick a
		// button.
		alertDialog.setCancelable(false);
		alertDialog.setMessageText(getResources().getString(R.string.update_alert_txt));
		// Null when the intent has no updateInfo extra; the null is passed to the listener as is.
		QryAppUpdateResp resp = (QryAppUpdateResp) getIntent().getSerializableExtra("updateInfo");
		alertDialog.setSureButton(getResources().getString(R.string.update_sure_btn), new DownloadClickListener(this, resp));
		alertDialog.setCancelButton(getResources().getString(R.string.update_cancel_btn),new DismissClickListener(this));
		alertDialog.show();
	}

}
