/*
 * Click handler that puts one row's goods into the static point-shopping cart with a quantity of
 * one. For set goods it first appends a BuyPointSetInfo made from the first property of each
 * category, so the new set starts with a full default choice. The cart listener is told, the row
 * is written back into the list, and message 0 is posted to the adapter's handler for a redraw.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.goods.domain.BuyPointSetInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetCategoryInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetPropInfo;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingActivity;

import java.util.List;

final class AddSetGoodsClickListener implements View.OnClickListener {
    final PointGoodsListAdapter adapter;
    final int position;

    AddSetGoodsClickListener(PointGoodsListAdapter adapter2, int i) {
        this.adapter = adapter2;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        GoodsInfo goods = (GoodsInfo) this.adapter.goodsList.get(this.position);
        if (goods.isSet()) {
            // a new set starts with the first property of every category
            GoodsSetPropInfo[] props = new GoodsSetPropInfo[goods.getSetCategoryInfos().size()];
            int index = 0;
            for (GoodsSetCategoryInfo item : (List<GoodsSetCategoryInfo>) goods.getSetCategoryInfos()) {
                // This needs every category to hold at least one property, or get(0) throws.
                props[index] = (GoodsSetPropInfo) item.getPropInfos().get(0);
                index++;
            }
            goods.buyPointSetInfos.add(new BuyPointSetInfo(true, props));
        }
        goods.setShopNum(1);
        PointShoppingActivity.shoppingCart.add(goods);
        this.adapter.cartChangeListener.onCartUpdated();
        this.adapter.goodsList.set(this.position, goods);
        this.adapter.handler.sendEmptyMessage(0);
    }
}
