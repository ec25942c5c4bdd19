/*
 * Retry action for the error view: it switches the view to its loading state and fetches
 * pager.currentPage again.
 */
package unnamed;

final class ErrorRetryListener2 implements RetryCallback {
    final GoodsListView2 parent;

    ErrorRetryListener2(GoodsListView2 goodsListView2) {
        this.parent = goodsListView2;
    }

    @Override
    public final void onRetry() {
        this.parent.errorView.showLoading();
        this.parent.loadData();
    }
}
