/*
 * Click listener that just calls finish on the given ListPointCatGoodsActivity, so any view it is
 * set on acts as a close button.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.goods.ui.ListPointCatGoodsActivity;

public final class FinishClickListener5 implements View.OnClickListener {
    final ListPointCatGoodsActivity activity;
    
    public FinishClickListener5(ListPointCatGoodsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
