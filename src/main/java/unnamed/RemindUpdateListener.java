/*
 * Called when a remind's state changes, with its id and a same-sender flag.
 */
package unnamed;

/**
 * 提醒状态改变(如点击后置为已读)时回调提醒列表页
 */
public interface RemindUpdateListener {
	void onRemindUpdated(int remindId, boolean sameSender);
}
