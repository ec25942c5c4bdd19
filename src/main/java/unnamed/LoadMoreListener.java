package unnamed;

final class LoadMoreListener implements LoadMoreCallback {
    final GoodsListHandler handler;

    LoadMoreListener(GoodsListHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onLoadMore() {
        // Ignores end-of-list scroll events while the footer shows its retry text or after paging
        // has ended.
        if (handler.owner.canLoadMore && !handler.owner.loadMoreView.isShowingText()) {
            handler.owner.loadMoreView.showLoading();
            
            handler.owner.loadGoods();
        }
    }
}
