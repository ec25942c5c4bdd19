/*
 * Toasts hot-goods query failures on the owner's context: what 0 shows the generic HTTP error
 * string, what 1 shows the text ReturnInfoUtil finds for the owner's errorCode, and other codes do
 * nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

/**
 * 查询广告商品的 handler
 * 
 */
final class GoodsHotHandler extends Handler {

	final GoodsHotLogic owner;
	
	/**构造函数*/
	GoodsHotHandler(GoodsHotLogic owner) {
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {

		case 0:
			// 查询广告商品出错
			ToastUtil.show(owner.context, owner.context.getResources().getString(
					R.string.common_http_error));
			break;
		case 1:
			// 查询广告商品异常
			String desc = ReturnInfoUtil.lookupReturnInfo(""+ owner.errorCode);
			ToastUtil.show(owner.context, desc);
			break;
		}
	}
	
};
