/*
 * Single-method callback for retrying after a network error.
 */
package unnamed;

/**
 * 网络错误提示框的重试回调，NetErrorAlertView点击刷新时调用
 */
public interface RetryCallback {
	void onRetry();
}
