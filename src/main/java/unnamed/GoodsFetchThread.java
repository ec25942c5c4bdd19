/*
 * Worker thread that runs one goods request for the parent view off the UI thread, sending page,
 * page size and category id as strings and seller mode as "1" or "0".
 */
package unnamed;

final class GoodsFetchThread extends Thread {
    final GoodsListView2 parent;

    GoodsFetchThread(GoodsListView2 goodsListView2) {
        this.parent = goodsListView2;
    }

    @Override
    public final void run() {
        this.parent.requestGoods(new StringBuilder().append(this.parent.pager.currentPage).toString(), new StringBuilder().append(this.parent.pager.pageSize).toString(), this.parent.sellerInfo.getSellerNo(), new StringBuilder().append(this.parent.categoryInfo.getcId()).toString(), this.parent.sellerMode ? "1" : "0", "1");
    }
}
