/*
 * Toasts SetPursePassWordLogic failures on this handler's thread. Code 0 shows the shared HTTP
 * error string, and code 1 shows msg.obj, or errorMessage when obj is null.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

final class SetPursePassWordHandler extends Handler {
	
    final SetPursePassWordLogic logic;

	SetPursePassWordHandler(SetPursePassWordLogic logic) {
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
            // obj holds the looked-up return info for the code. When it is null, the toast shows
            // the raw code stored in errorMessage.
            if (msg.obj != null) {
                ToastUtil.show(this.logic.context, (String)msg.obj);
            } else {
                ToastUtil.show(this.logic.context, this.logic.errorMessage);
            }
            break;
		}
	}
}
