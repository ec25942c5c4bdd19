/*
 * Converts QryMemberListLogic failure codes into toasts, matching its constants. Code 0 means no
 * reply and shows the common error string; code 1 means a server rejection and shows errorMsg.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

final class QryMemberListHandler extends Handler{
	final QryMemberListLogic logic;
	
	QryMemberListHandler(QryMemberListLogic logic){
		this.logic = logic;
	}
	
	@Override
    public final void handleMessage(Message msg) {
		switch(msg.what) {
		case 0: // 网络请求错误
			ToastUtil.show(logic.context, logic.context.getResources().getString(R.string.common_http_error));
			break;
		case 1: // 服务器返回错误
			ToastUtil.show(logic.context, logic.errorMsg);
			break;
		default:
			break;
		}
	}
}
