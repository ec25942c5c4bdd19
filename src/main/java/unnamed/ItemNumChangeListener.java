package unnamed;

import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingActivity;

final class ItemNumChangeListener implements NumChangeListener {
    final CartGoodsItemView itemView;

    ItemNumChangeListener(CartGoodsItemView itemView) {
        super();
        this.itemView = itemView;
    }

    @Override
    public final void onNumChanged(int position, int num) {
        // A zero quantity leaves the row text and the shared cart untouched here and is only
        // forwarded to the outer listener.
        if(num == 0) {
            this.itemView.numChangeListener.onNumChanged(position, num);
        }
        else {
            this.itemView.numText.setText(num + "");
            // position indexes PointShoppingActivity.shoppingCart, so it must still match the
            // row's place in that list.
            GoodsInfo goods = (GoodsInfo)PointShoppingActivity.shoppingCart.get(position);
            goods.setShopNum(num);
            // The item is written back at the same index before the outer listener is notified, so
            // that listener sees the new quantity in the cart.
            PointShoppingActivity.shoppingCart.set(position, goods);
            this.itemView.numChangeListener.onNumChanged(position, num);
        }
    }
}
