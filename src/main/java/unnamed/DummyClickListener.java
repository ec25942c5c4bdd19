/*
 * Click listener that holds a reference to an UpdateSetInfoView and does nothing when a click
 * arrives.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.goods.ui.UpdateSetInfoView;

public final class DummyClickListener implements View.OnClickListener {
    final UpdateSetInfoView view;

    public DummyClickListener(UpdateSetInfoView updateSetInfoView) {
        this.view = updateSetInfoView;
    }

    @Override
    public final void onClick(View v) {
    }
}
