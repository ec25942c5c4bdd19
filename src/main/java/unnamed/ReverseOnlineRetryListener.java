/*
 * Retry callback for the network error view: it puts the view in its loading state and reloads the
 * room list for the current seller's number.
 */
package unnamed;

import com.belbefen.gouxiangle.business.reverse.ui.ReverseOnlineActivity;

public final class ReverseOnlineRetryListener implements RefreshCallback {
	final ReverseOnlineActivity activity;
	
	public ReverseOnlineRetryListener(ReverseOnlineActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRetry() {
		ReverseOnlineActivity.getNetErrorView(activity).showLoading();
		ReverseOnlineActivity.loadRoomList(activity, ReverseOnlineActivity.getSeller(activity).getSellerNo());
	}

}
