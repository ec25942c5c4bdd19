/*
 * Refreshes the remind list of CustomRemindActivity on the UI thread when message 1 arrives, by
 * telling its adapter to re-read its data.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.BaseAdapter;

import com.belbefen.gouxiangle.business.remind.ui.CustomRemindActivity;

/**
 * 1：某条提醒状态已改变(arg1为提醒id)，刷新列表
 */
public final class RemindHandler extends Handler {
	final CustomRemindActivity activity;

	public RemindHandler(CustomRemindActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Other codes are ignored, and so is a list with no adapter yet, so an early message does
		// nothing.
		if (msg.what == 1 && CustomRemindActivity.getRemindListView(activity).getAdapter() != null) {
			((BaseAdapter) CustomRemindActivity.getRemindListView(activity).getAdapter()).notifyDataSetChanged();
		}
	}
}
