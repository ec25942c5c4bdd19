/*
 * Retry callback for the full-screen error view of GoodsListView. It puts that view into its
 * loading state and starts another loadGoods.
 */
package unnamed;

final class ErrorRetryListener implements RefreshCallback {
    final GoodsListView owner;
    
  //----------------------------------------------
    
    ErrorRetryListener(GoodsListView owner) {
        this.owner = owner;
    }
    
  //----------------------------------------------

    @Override
    public final void onRetry() {
        // 点击刷新之后，重新加载数据
        owner.errorView.showLoading();

        owner.loadGoods();
    }
}
