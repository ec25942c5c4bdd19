/*
 * Main-thread handler of the online reservation screen. Codes 1 and 2 come from
 * ReverseDateLoadThread: 1 hides the error view and shows the content, and 2 switches the error
 * view to its refresh state. Codes 3 and 4 come from ReverseSubmitThread: both close the loading
 * dialog, and 3 also opens SubmiReverseResultActivity with request code 2.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.reverse.ui.ReverseOnlineActivity;
import com.belbefen.gouxiangle.business.reverse.ui.SubmiReverseResultActivity;

public final class ReverseOnlineHandler extends Handler {
	final ReverseOnlineActivity activity;
	
	public ReverseOnlineHandler(ReverseOnlineActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			ReverseOnlineActivity.getNetErrorView(activity).setVisibility(View.GONE);
			activity.findViewById(R.id.reverse_layout_content_llay).setVisibility(View.VISIBLE);
			break;
		case 2:
			ReverseOnlineActivity.getNetErrorView(activity).showRefresh();
			break;
		case 3:
			ReverseOnlineActivity.getLoadingDialog(activity).cancel();
			Intent intent = new Intent(activity, SubmiReverseResultActivity.class);
			activity.startActivityForResult(intent, 2);
			break;
		case 4:
			ReverseOnlineActivity.getLoadingDialog(activity).cancel();
			break;
		}
	}

}
