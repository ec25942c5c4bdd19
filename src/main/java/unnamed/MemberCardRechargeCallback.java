/*
 * Retry callback for the recharge screen's network error view: it switches the view to loading,
 * then reloads the payment list for the current level.
 */
package unnamed;

import com.belbefen.gouxiangle.business.membercard.ui.MemberCardRechargeActivity;

public final class MemberCardRechargeCallback implements
		RetryCallback {

	final MemberCardRechargeActivity activity;

	
	public MemberCardRechargeCallback(MemberCardRechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRetry() {
		MemberCardRechargeActivity.getNetErrorView(activity).showLoading();
		MemberCardRechargeActivity.loadPaymentListFor(activity,
				MemberCardRechargeActivity.getLevelId(activity));
	}

}
