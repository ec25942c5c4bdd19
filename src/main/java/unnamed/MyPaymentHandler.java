/*
 * Shows toasts for MyPaymentLogic failures. Message 0 shows the common network error string, and
 * message 1 shows the looked-up return text, or the owner's errorCode if that text is null.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

final class MyPaymentHandler extends Handler {
	final MyPaymentLogic owner;
	MyPaymentHandler (MyPaymentLogic owner){
		this.owner=owner;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {		
		case 0:
			ToastUtil.showToast(this.owner.context,this.owner.resources
					.getString(R.string.common_http_error));
			break;
		case 1:
			String returnInfo = (String)msg.obj;
			if(returnInfo != null){
				ToastUtil.showToast(this.owner.context, returnInfo);
			}else{
				ToastUtil.showToast(this.owner.context, owner.errorCode);
			}
			break;
		}
	}
	}
