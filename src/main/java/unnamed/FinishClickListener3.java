/*
 * Closes the urge success screen when the attached view is clicked; the click does nothing else.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponLoadingUrgeSuccessActivity;

public final class FinishClickListener3 implements android.view.View.OnClickListener {
	final ConvertCouponLoadingUrgeSuccessActivity activity;

	public FinishClickListener3(ConvertCouponLoadingUrgeSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
