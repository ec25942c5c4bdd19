/*
 * Worker thread started by loadGoods. It requests pageInfo's current page and page size for the
 * owner's seller and category, passing filter 1 when filterFlag is set and 0 otherwise.
 */
package unnamed;

final class GoodsLoadThread extends Thread {
    final GoodsListView owner;
    
  //----------------------------------------------
    
    GoodsLoadThread(GoodsListView owner) {
        this.owner = owner;
    }
    
  //----------------------------------------------
    @Override
    public final void run() {
        owner.loadGoodsPage("" + owner.pageInfo.currentPage,
                "" + owner.pageInfo.pageSize,
                owner.seller.getSellerNo(),
                "" + owner.category.getcId(),
                owner.filterFlag ? "1" : "0");
    }
}
