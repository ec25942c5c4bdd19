/*
 * Decrease handler for one goods row. Set goods open a PointGoodsEditDialog instead, and
 * cancelling that dialog refreshes the cart and list through DialogCancelListener. Plain goods
 * drop one from their quantity, and the matching cart entry is updated or removed.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingActivity;

import java.util.List;

final class ShopCountClickListener implements View.OnClickListener {
    final PointGoodsListAdapter adapter;
    final int position;

    ShopCountClickListener(PointGoodsListAdapter adapter2, int i) {
        this.adapter = adapter2;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        GoodsInfo goods = (GoodsInfo) this.adapter.goodsList.get(this.position);
        if (goods.isSet()) {
            this.adapter.pageLoader = new PointGoodsEditDialog(this.adapter.context, this.adapter.goodsList, this.position);
            this.adapter.pageLoader.setOnCancelListener(new DialogCancelListener(this));
            this.adapter.pageLoader.show();
            return;
        }
        // Example: shopNum 1 becomes 0, so the cart entry with the same id is removed; shopNum 3
        // becomes 2, which is copied to that cart entry.
        goods.setShopNum(goods.getShopNum() - 1);
        int index = 0;
        // A removal inside this for-each is followed at once by break, so the iterator is never
        // advanced after the list changes.
        for (GoodsInfo item : (List<GoodsInfo>) PointShoppingActivity.shoppingCart) {
            if (item.getGoodsId() != goods.getGoodsId()) {
                index++;
                continue;
            }
            if (goods.getShopNum() > 0) {
                item.setShopNum(goods.getShopNum());
                PointShoppingActivity.shoppingCart.set(index, item);
            } else {
                PointShoppingActivity.shoppingCart.remove(index);
            }
            break;
        }
        this.adapter.cartChangeListener.onCartUpdated();
        this.adapter.goodsList.set(this.position, goods);
        this.adapter.handler.sendEmptyMessage(0);
    }
}
