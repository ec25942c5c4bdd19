/*
 * Shows UserInfoUpdater failures as toasts: -1 shows the common HTTP error string, and 1 shows the
 * return text in msg.obj, or the raw error code when that text is null.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

final class UpdateUserInfoHandler extends Handler {

    final UserInfoUpdater logic;

    UpdateUserInfoHandler(UserInfoUpdater logic) {
		this.logic = logic;
	}
    
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case -1:
			ToastUtil.show(logic.context, logic.resources.getString(R.string.common_http_error));
			break;
		case 1:
			if(msg.obj != null){
				ToastUtil.show(logic.context, (String)msg.obj);
			} else {
				ToastUtil.show(logic.context, logic.errorCode);
			}
			break;
		default:
			break;
		}
	}
    
}
