/*
 * Turns MyOrderQuery's failure codes into toasts. Code 0 shows the common network error string and
 * code 1 shows the server text in errorMessage; other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

final class MyOrderQueryHandler extends Handler {
	final MyOrderQuery requester;

	MyOrderQueryHandler(MyOrderQuery requester) {
		this.requester = requester;
	}

	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			ToastUtil.show(requester.context, requester.context.getResources().getString(R.string.common_http_error));
			break;
		case 1:
			ToastUtil.show(requester.context, requester.errorMessage);
			break;
		}
	}
}
