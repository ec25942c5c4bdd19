/*
 * On dialog cancel, this takes the element at the current index of the activity's page adapters,
 * casts it to PointGoodsItemView and refreshes its cart state. It then updates the activity's
 * bottom bar, using the activity's static accessors for both steps.
 */
package unnamed;

import android.content.DialogInterface;

import com.belbefen.gouxiangle.business.goods.ui.ListPointCatGoodsActivity;

public final class CancelListener3 implements DialogInterface.OnCancelListener {
    final ListPointCatGoodsActivity activity;
    
    public CancelListener3(ListPointCatGoodsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onCancel(DialogInterface dialog) {
        // 取消之后默认还原
        ((PointGoodsItemView) ListPointCatGoodsActivity.getPageAdapters(activity)
                .get(ListPointCatGoodsActivity.getCurrentIndex(activity))).refreshCartState();

        ListPointCatGoodsActivity.updateBottomBar(activity);
    }
}
