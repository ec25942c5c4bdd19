/*
 * Worker thread that copies cart quantities onto the goods already shown. For each item in
 * owner.goodsList it searches the seller's cart rows for the same goods id and stores that count
 * as shopNum. It then posts message 3 so GoodsListHandler redraws the adapter.
 */
package unnamed;

import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;

import java.util.Iterator;
import java.util.List;

final class CartSyncThread extends Thread {
    final GoodsListView owner;
    
    CartSyncThread(GoodsListView owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        List cartItems = ShoppingCartLogic.queryCartItemsBySeller(owner.seller
                .getSellerNo());

        for (int i = 0; i < owner.goodsList.size(); i++) {
            GoodsInfo goods = (GoodsInfo) owner.goodsList.get(i);

            // Starts at 0 for every item, so an item with no cart row is reset to 0 instead of
            // keeping an older count.
            int number = 0;

            for (Iterator iterator = cartItems.iterator(); iterator.hasNext();) {
                ShoppingCartInfo cartItem = (ShoppingCartInfo) iterator.next();

                if (cartItem.goodsId == goods.getGoodsId()) {
                    number = cartItem.number;
                    break;
                }
            }

            goods.setShopNum(number);
            owner.goodsList.set(i, goods);
        }

        owner.uiHandler.sendEmptyMessage(3);
    }
}
