/*
 * Shows toasts for the codes ConvertCouponLogic posts. Code 0 uses the common_http_error string
 * resource, 1 shows the logic's errorMsg, and 2 shows a fixed network-error text. Any other code
 * is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

final class ConvertCouponHandler extends Handler {

	final ConvertCouponLogic logic;
	
	ConvertCouponHandler(ConvertCouponLogic logic) {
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
			case 2:
				ToastUtil.show(logic.context, "网络异常");
				break;
			default:
				break;
			}
		}
}
