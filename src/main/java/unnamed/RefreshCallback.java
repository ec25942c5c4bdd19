package unnamed;

/**
 * 刷新回调，与RetryCallback一样交给NetErrorAlertView
 */
public interface RefreshCallback extends RetryCallback {
}
