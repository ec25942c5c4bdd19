/*
 * Shows the owning UpdateChecker's current error message as a toast for every message, whatever
 * its what value.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class UpdateHandler extends Handler {
	final UpdateChecker owner;

	UpdateHandler(UpdateChecker owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		ToastUtil.show(this.owner.context, this.owner.errorMessage);
	}
}
