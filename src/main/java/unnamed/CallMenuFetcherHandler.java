/*
 * Shows fetchCallMenus failures as toasts on the thread that built the fetcher: what 0 gives the
 * generic network error text and what 1 gives the owner's lastErrorMsg; other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

final class CallMenuFetcherHandler extends Handler {
	final CallMenuFetcher owner;
	
	CallMenuFetcherHandler(CallMenuFetcher owner) {
		this.owner = owner;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			ToastUtil.show(owner.activity, owner.activity.getResources().getString(R.string.common_http_error));
			break;
		case 1:
			ToastUtil.show(owner.activity, owner.lastErrorMsg);
			break;
		}
	}

}
