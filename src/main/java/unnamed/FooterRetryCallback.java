package unnamed;

/**
 * 列表底部加载失败后的重试回调，交给LoadMoreFooter
 */
public interface FooterRetryCallback extends LoadMoreCallback {
}
