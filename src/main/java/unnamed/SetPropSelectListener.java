/*
 * Applies a property picked in the dialog to one chosen set. It finds the category's position
 * among the goods' categories, stores the picked property in that slot of the set's property
 * array, then redraws the list and tells the cart listener.
 */
package unnamed;

import android.content.DialogInterface;

import com.belbefen.gouxiangle.business.goods.domain.BuyPointSetInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetCategoryInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetPropInfo;

import java.util.List;

final class SetPropSelectListener implements DialogInterface.OnClickListener {
    final SetPropDialogListener parent;

    SetPropSelectListener(SetPropDialogListener parent2) {
        this.parent = parent2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        GoodsInfo goods = (GoodsInfo) this.parent.adapter.goodsList.get(this.parent.position);
        // index counts the categories before the match, which is the slot in getGoodsProps because
        // AddSetGoodsClickListener fills that array in category order. Example: a category at
        // position 2 writes getGoodsProps()[2].
        int index = 0;
        for (GoodsSetCategoryInfo item : (List<GoodsSetCategoryInfo>) goods.getSetCategoryInfos()) {
            if (item.getSetCategoryId() == this.parent.categoryId) {
                List props = item.getPropInfos();
                BuyPointSetInfo info2 = (BuyPointSetInfo) goods.buyPointSetInfos.get(this.parent.buyPointIndex);
                info2.getGoodsProps()[index] = (GoodsSetPropInfo) props.get(which);
                goods.buyPointSetInfos.set(this.parent.buyPointIndex, info2);
                this.parent.adapter.goodsList.set(this.parent.position, goods);
                this.parent.adapter.notifyDataSetChanged();
                this.parent.adapter.cartChangeListener.onCartUpdated();
                return;
            }
            index++;
        }
    }
}
