/*
 * Handles the call button in the seller call dialog. It closes the dialog, reads the number shown
 * in the activity's phone view and starts a call to that number.
 */
package unnamed;

import static com.belbefen.gouxiangle.business.store.ui.OnlineShoppingSellerActivity.*;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingSellerActivity;

public final class CallSellerClickListener implements View.OnClickListener {
	
	final OnlineShoppingSellerActivity activity;
	
	public CallSellerClickListener(OnlineShoppingSellerActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		getCallDialog(activity).cancel();

		// 执行打电话操作
		String phone = getPhoneView(activity).getText().toString();
		// ACTION_CALL places the call directly instead of opening the dialer, so the app needs the
		// phone-call permission. The text from the view is added after the tel: scheme unchanged.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
		activity.startActivity(intent);
	}

}
