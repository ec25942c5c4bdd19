/*
 * Closes the urge screen when the attached view is clicked; the click does nothing else.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponLoadingUrgeActivity;

public final class FinishClickListener2 implements android.view.View.OnClickListener {
	final ConvertCouponLoadingUrgeActivity activity;

	public FinishClickListener2(ConvertCouponLoadingUrgeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
