/*
 * Retry callback for the full-screen error view: it shows that view's loading state and asks the
 * activity to request the data again.
 */
package unnamed;

import com.belbefen.gouxiangle.business.collect.ui.CollectListActivity;

/**
 * 全部收藏页面刷新按钮的点击事件
 */
public final class CollectListRefreshListener implements RetryCallback {

    final CollectListActivity activity;

    public CollectListRefreshListener(CollectListActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onRetry() {
        CollectListActivity.getNetErrorView(activity).showLoading();
        CollectListActivity.loadData(activity);
    }

}
