/*
 * Passes the activity's sender id, sender type and receiver type to
 * RemindHelper.updateConversation. The values are read when the task runs, not when it is created,
 * so later changes on the activity are picked up.
 */
package unnamed;

import com.belbefen.gouxiangle.business.remind.ui.CustomRemindActivity;
import com.belbefen.remind.dao.RemindHelper;

/**
 * 离开提醒列表时，把该发送者的未处理提醒置为已读并更新会话
 */
public final class UndoneRefreshRunnable implements Runnable {
	final CustomRemindActivity activity;

	public UndoneRefreshRunnable(CustomRemindActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		RemindHelper.updateConversation(activity, CustomRemindActivity.getSenderId(activity),
				CustomRemindActivity.getSenderType(activity), CustomRemindActivity.getReceiverType(activity));
	}
}
