package unnamed;

final class LoadMoreCallback3 implements LoadMoreCallback {
    final GoodsListHandler2 handler;

    LoadMoreCallback3(GoodsListHandler2 goodsListHandler2) {
        this.handler = goodsListHandler2;
    }

    @Override
    public final void onLoadMore() {
        // Fetches only when another page remains and the footer isn't showing its retry text, which
        // waits for a tap.
        if (this.handler.parent.needsReload && !this.handler.parent.footer.isShowingText()) {
            this.handler.parent.footer.showLoading();
            this.handler.parent.loadData();
        }
    }
}
