/*
 * Retry callback for the network error view: it rebuilds the tag info with TagInfoSplicer and
 * passes it to CallServiceActivity.startCall to run the request again.
 */
package unnamed;

import com.belbefen.gouxiangle.business.service.ui.CallServiceActivity;

public final class CallServiceRetryListener implements RefreshCallback {
	final CallServiceActivity activity;
	
	public CallServiceRetryListener(CallServiceActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onRetry() {
		CallServiceActivity.startCall(activity, TagInfoSplicer.splice(CallServiceActivity.getTagInfo(activity)));
	}

}
