/*
 * Shows toasts for MyDiscountListLogic's codes: 0 uses the common_http_error resource, and 1 shows
 * the logic's errorMsg at handling time. Other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

final class MyDiscountListHandler extends Handler {

	final MyDiscountListLogic logic;
	
	MyDiscountListHandler(MyDiscountListLogic logic) {
		this.logic = logic;
	}
		
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			ToastUtil.show(logic.context, logic.context.getResources().getString(R.string.common_http_error));
			break;
		case 1:
			ToastUtil.show(logic.context, logic.errorMsg);
			break;
		default:
			break;
		}
	}
}
