/*
 * Click handler for the load-more footer. It switches the footer to its loading look, then calls
 * the footer's listener if one is set.
 */
package unnamed;

import android.view.View;

final class ClickDelegateListener implements View.OnClickListener {
    final LoadMoreFooter host;

    ClickDelegateListener(LoadMoreFooter host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // 界面表现更新为载入中
        host.showLoading();
        // 回调客户监听
        if (host.listener != null)
            host.listener.onLoadMore();
    }
}
