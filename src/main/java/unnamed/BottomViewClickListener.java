/*
 * Forwards a click on a PointShoppingBottomView's bottom bar to the BottomViewListener registered
 * on that view.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.PointShoppingBottomView;

public final class BottomViewClickListener implements View.OnClickListener {

	final PointShoppingBottomView bottomView;
	
	public BottomViewClickListener(PointShoppingBottomView bottomView) {
		this.bottomView = bottomView;
	}

	@Override
	public final void onClick(View view) {
		// The listener may be unset, and then the click does nothing.
		if (PointShoppingBottomView.getListener(bottomView) != null) {
			PointShoppingBottomView.getListener(bottomView).onBottomAction();
		}
	}

}
