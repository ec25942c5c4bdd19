package unnamed;

final class LoadMoreListener implements LoadMoreCallback {
    final GoodsListHandler handler;

    LoadMoreListener(GoodsListHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onLoadMore() {
        // Ignores repeated end-of-list scroll events while a load is running or after paging has
        // ended.
        if (handler.owner.canLoadMore && !handler.owner.loadMoreView.isLoading()) {
            handler.owner.loadMoreView.showLoading();
            
            handler.owner.loadGoods();
        }
    }
}
