/*
 * Routes a tap on a notification. When InitActivity.launchState is 2 it opens MainActivity;
 * otherwise it sets launchState to -1 and opens InitActivity. Either way it then finishes itself
 * so that it does not stay in the back stack.
 */
package com.belbefen.gouxiangle.business.remind.ui;

import android.content.Intent;
import android.os.Bundle;

import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.main.ui.InitActivity;
import com.belbefen.gouxiangle.main.ui.MainActivity;

public class NotificationDispatchActivity extends BaseActivity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		 if (InitActivity.launchState == 2) {
			
				Intent intent = new Intent(this, MainActivity.class);
				startActivity(intent);
			
		} else {
				// Set before startActivity, so the new value is already in place when InitActivity
				// is launched.
				InitActivity.launchState = -1;
				Intent intent = new Intent(this, InitActivity.class);
				startActivity(intent);
		}
		
		finish();
	}
	
	private void dispatchToNextScreen() {
		if (InitActivity.launchState == 2) {
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
		} else {
			InitActivity.launchState = -1;
			Intent intent = new Intent(this, InitActivity.class);
			startActivity(intent);
		}
		finish();
	}

}
