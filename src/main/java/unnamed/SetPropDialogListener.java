/*
 * Opens a list dialog for choosing the property of one category within one chosen set of a goods
 * row. It finds the category by id, labels each property, and hands the tapped row to
 * SetPropSelectListener, which reads position, categoryId and buyPointIndex from this listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetCategoryInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetPropInfo;

import java.util.Iterator;
import java.util.List;

final class SetPropDialogListener implements View.OnClickListener {
    final PointGoodsListAdapter adapter;
    final int position;
    final int categoryId;
    final int buyPointIndex;

    SetPropDialogListener(PointGoodsListAdapter adapter2, int i, int i2, int i3) {
        this.adapter = adapter2;
        this.position = i;
        this.categoryId = i2;
        this.buyPointIndex = i3;
    }

    @Override
    public final void onClick(View v) {
        GoodsInfo goods = (GoodsInfo) this.adapter.goodsList.get(this.position);
        List<GoodsSetPropInfo> props = null;
        // This requires the goods to have a category whose id equals categoryId; the first match
        // is used.
        Iterator iterator = goods.getSetCategoryInfos().iterator();
        while (true) {
            if (iterator.hasNext()) {
                GoodsSetCategoryInfo item = (GoodsSetCategoryInfo) iterator.next();
                if (item.getSetCategoryId() == this.categoryId) {
                    props = item.getPropInfos();
                    break;
                }
            } else {
                break;
            }
        }
        String[] name = new String[props.size()];
        int i = 0;
        for (GoodsSetPropInfo prop : props) {
            // Example: name Red with price "5" is shown as "Red(￥5)", while a null or empty price
            // shows just "Red".
            if (prop.getPrice() == null || "".equals(prop.getPrice())) {
                name[i] = prop.getPropName();
            } else {
                name[i] = String.valueOf(prop.getPropName()) + "(￥" + prop.getPrice() + ")";
            }
            i++;
        }
        // Dialog rows follow the order of props, so the tapped index maps straight back to
        // props.get(which).
        new AlertDialog.Builder(this.adapter.context).setItems(name, new SetPropSelectListener(this)).create().show();
    }
}
