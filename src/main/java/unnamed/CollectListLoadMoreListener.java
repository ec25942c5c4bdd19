/*
 * Retry callback for the list footer: it switches the footer back to its loading state and asks
 * the activity to load the next page again.
 */
package unnamed;

import com.belbefen.gouxiangle.business.collect.ui.CollectListActivity;

/**
 * 全部收藏页面加载更多的重试事件
 */
public final class CollectListLoadMoreListener  implements FooterRetryCallback {

    final CollectListActivity activity;

    public CollectListLoadMoreListener(CollectListActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        CollectListActivity.getLoadMoreView(activity).showLoading();
        CollectListActivity.loadData(activity);
    }
}
