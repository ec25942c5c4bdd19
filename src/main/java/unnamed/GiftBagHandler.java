/*
 * Shows the text in msg.obj as a toast when GiftBagLogic posts code 1; the text comes with the
 * message rather than from a logic field.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class GiftBagHandler extends Handler {

	final GiftBagLogic logic;
	
	GiftBagHandler(GiftBagLogic logic) {
		this.logic = logic;
	}
		
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			ToastUtil.show(logic.context, msg.obj.toString());
			break;
		default:
			break;
		}
	}
}
