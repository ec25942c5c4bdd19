/*
 * Toasts like-request failures on the owner's context: what 0 shows the generic HTTP error string
 * and what 1 shows the owner's message; other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

/**
 * 点击喜欢按钮的 Handler
 * 
 */
final class LikeHandler extends Handler{
	final LikeLogic owner;
	
	/**构造函数*/
	LikeHandler(LikeLogic owner) {
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {

		case 0:
			// 添加赞出错
			ToastUtil.show(owner.context, owner.context.getResources().getString(
					R.string.common_http_error));
			break;
		case 1:
			// 添加赞异常
			ToastUtil.show(owner.context, owner.message);
			break;
		}
	}
}
