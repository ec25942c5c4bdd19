/*
 * Click handler for a PointShoppingCountBottomView that passes each click to the view's
 * CountChangeListener through onCountChanged; if no listener is set, the click is dropped.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.goods.ui.PointShoppingCountBottomView;

public final class CountBottomClickListener implements View.OnClickListener {
    final PointShoppingCountBottomView view;

    public CountBottomClickListener(PointShoppingCountBottomView pointShoppingCountBottomView) {
        this.view = pointShoppingCountBottomView;
    }

    @Override
    public final void onClick(View v) {
        if (PointShoppingCountBottomView.getListener(this.view) != null) {
            PointShoppingCountBottomView.getListener(this.view).onCountChanged();
        }
    }
}
