/*
 * Callback raised when the spinning wheel comes to a stop.
 */
package unnamed;

/**
 * 转盘停止时的回调
 */
public interface LuckyDrawListener {
	void onSpinFinished();
}
