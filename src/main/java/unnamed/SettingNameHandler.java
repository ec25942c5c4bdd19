/*
 * Handler for the name editor that reacts only to 1, the success code UpdateNameThread sends. It
 * returns the edit box text in the msg extra, with type 1, under result code 1, and finishes.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.more.ui.SettingPersonNameActivity;

public final class SettingNameHandler extends Handler {
	final SettingPersonNameActivity activity;

	public SettingNameHandler(SettingPersonNameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Code 0 from a failed update matches no case, so the screen stays open.
		switch (msg.what) {
		case 1:
			Intent intent = new Intent();
			intent.putExtra("msg", SettingPersonNameActivity.getNameEditText(activity).getText().toString());
			intent.putExtra("type", 1);
			activity.setResult(1, intent);
			activity.finish();
			return;
		}
	}
}
