/*
 * Shows error toasts for a ListGoodsLogic on the thread of this Handler's looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

final class ErrorHandler extends Handler {
	final ListGoodsLogic owner;
	
	ErrorHandler(ListGoodsLogic logic) {
		owner = logic;
	}
	@Override
	public void handleMessage(Message msg) {
		// what 0 shows the common HTTP error text; what 1 shows the text looked up for
		// owner.errorCode.
		switch(msg.what) {
		case 0:
			ToastUtil.show(owner.context, owner.context.getResources().getString(R.string.common_http_error));
			break;
		case 1:
			ToastUtil.show(owner.context, ReturnInfoUtil.lookupReturnInfo(""+ owner.errorCode));
			break;
		}
	}

}
