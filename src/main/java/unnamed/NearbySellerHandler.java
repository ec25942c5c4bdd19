/*
 * Turns NearbySellerLogic failures into toasts. what 0 shows the common HTTP error string, and
 * what 1 shows owner.errorMsg as it stands when the message is handled. Other codes are ignored,
 * and handling runs on the Looper of the thread that created this handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

final class NearbySellerHandler extends Handler {
	final NearbySellerLogic owner;

	NearbySellerHandler(final NearbySellerLogic nearbySellerLogic) {
		owner = nearbySellerLogic;
	}

	@Override
	public final void handleMessage(final Message msg) {
		switch (msg.what) {
		case 0:
			ToastUtil.show(owner.context, owner.context.getResources()
					.getString(R.string.common_http_error));
			break;
		case 1:
			ToastUtil.show(owner.context, owner.errorMsg);
			break;
		default:
			break;
		}
	}
}
