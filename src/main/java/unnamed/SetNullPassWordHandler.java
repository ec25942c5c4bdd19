/*
 * Toasts SetNullPassWordLogic failures on this handler's thread. Code 0 shows the shared HTTP
 * error string, and code 1 shows msg.obj, or errorMessage when obj is null.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

final class SetNullPassWordHandler extends Handler {
	
    final SetNullPassWordLogic logic;

	SetNullPassWordHandler(SetNullPassWordLogic logic) {
		this.logic = logic;
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	public final void handleMessage(Message msg) {
		switch(msg.what) {
        case 0:
            ToastUtil.show(this.logic.context, this.logic.resources.getString(R.string.common_http_error));
            break;
        case 1:
            // SetNullPassWordLogic posts MSG_FAIL with no obj, so the else branch is the one that
            // shows its server message.
            if (msg.obj != null) {
                ToastUtil.show(this.logic.context, (String)msg.obj);
            } else {
                ToastUtil.show(this.logic.context, this.logic.errorMessage);
            }
            break;
		}
	}
}
