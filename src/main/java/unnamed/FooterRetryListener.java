/*
 * Footer callback for GoodsListView. It switches the load-more footer to its loading state and
 * starts loadGoods for the page held in pageInfo.
 */
package unnamed;

final class FooterRetryListener implements LoadMoreCallback {
    final GoodsListView owner;
    
  //----------------------------------------------
    
    FooterRetryListener(GoodsListView owner) {
        this.owner = owner;
    }
    
  //----------------------------------------------
    
    @Override
    public final void onLoadMore() {
        owner.loadMoreView.showLoading();

        owner.loadGoods();
    }
}
