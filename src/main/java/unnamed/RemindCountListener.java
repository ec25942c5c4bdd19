/*
 * Receives the new reminder count whenever the right menu reports a change.
 */
package unnamed;

/**
 * 右边菜单提醒数量变化时回调，参数为提醒条数 使用类：StoreRightMenu
 */
public interface RemindCountListener {
	void onRemindCountChanged(int count);
}
