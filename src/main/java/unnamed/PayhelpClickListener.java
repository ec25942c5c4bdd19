/*
 * Click handler on the settings screen that writes a debug log line and then opens
 * PayhelpWebActivity as a plain activity, with no extras and no result expected.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.belbefen.gouxiangle.business.more.ui.PayhelpWebActivity;
import com.belbefen.gouxiangle.business.more.ui.SettingActivity;

public final class PayhelpClickListener implements View.OnClickListener {
    final SettingActivity activity;

	public PayhelpClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
	    Log.d("aaa", "aaaaaaaaaaaaaaaaa");
        Intent intent = new Intent(activity, PayhelpWebActivity.class);
        activity.startActivity(intent);
    }
}
