/*
 * On click, sets the activity's interrupt view to GONE and then calls hide() on its choose-set
 * view. Both views are fetched through static accessors on ListPointCatGoodsActivity.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.goods.ui.ListPointCatGoodsActivity;

/**
 * Closes the buy panel and clears the chosen set.
 */
public final class BuyPanelCloseListener implements View.OnClickListener {
    final ListPointCatGoodsActivity activity;

    public BuyPanelCloseListener(ListPointCatGoodsActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        ListPointCatGoodsActivity.getInterruptView(activity).setVisibility(View.GONE);
        ListPointCatGoodsActivity.getChooseSetView(activity).hide();
    }
}
