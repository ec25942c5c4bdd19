/*
 * Footer retry action: it shows the footer's loading state and asks loadData for pager.currentPage
 * again.
 */
package unnamed;

final class FooterRetryListener2 implements FooterRetryCallback {
    final GoodsListView2 parent;

    FooterRetryListener2(GoodsListView2 goodsListView2) {
        this.parent = goodsListView2;
    }

    @Override
    public final void onLoadMore() {
        this.parent.footer.showLoading();
        this.parent.loadData();
    }
}
