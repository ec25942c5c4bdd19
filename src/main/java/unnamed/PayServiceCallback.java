/*
 * Binder stub that the payment service calls to open one of its own screens. It builds an explicit
 * MAIN intent for the given package and class and launches it from the owner's activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.alipay.android.app.IRemoteServiceCallback;

/** 安全支付服务要求打开的界面，由发起支付的Activity打开 */
final class PayServiceCallback extends IRemoteServiceCallback.Stub {
	final SecurePayer owner;

	PayServiceCallback(SecurePayer owner) {
		this.owner = owner;
	}

	@Override
	public final void startActivity(String packageName, String className, int callingPid, Bundle extras) {
		Intent intent = new Intent(Intent.ACTION_MAIN, null);
		intent.setClassName(packageName, className);
		// Extras are optional; when they are null, the screen gets none.
		if (extras != null) {
			intent.putExtras(extras);
		}
		owner.activity.startActivity(intent);
	}
}
