/*
 * Toasts ProductTransferLogic failures on this handler's thread. Code 0 shows the shared HTTP
 * error string. Code 1 shows the text in msg.obj.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

final class ProductTransferHandler extends Handler {
	
    final ProductTransferLogic logic;

	ProductTransferHandler(ProductTransferLogic logic) {
		this.logic = logic;
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	public final void handleMessage(Message msg) {
		switch(msg.what) {
        case 0:
            ToastUtil.show(this.logic.context, this.logic.resources.getString(R.string.common_http_error));
            break;
        case 1:
            // When obj is null, the toast falls back to errorMessage, which the logic sets to the
            // return code as text.
            if (msg.obj != null) {
                ToastUtil.show(this.logic.context, (String)msg.obj);
            } else {
                ToastUtil.show(this.logic.context, this.logic.errorMessage);
            }
            break;
		}
	}
}
