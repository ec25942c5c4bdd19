/*
 * Shows MyInfoLogic's failure toasts on this handler's thread. Code 0 shows a fixed network-error
 * text and code 1 shows the server message last stored in logic.message; other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class MyInfoHandler extends Handler {
	
	final MyInfoLogic logic;

	MyInfoHandler(MyInfoLogic logic) {
		this.logic = logic;
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	public final void handleMessage(Message msg) {
		switch(msg.what) {
        case 0:
            ToastUtil.show(this.logic.context, "网络异常！");
            break;
        case 1:
            ToastUtil.show(this.logic.context, this.logic.message);
            break;
		}
	}
}
