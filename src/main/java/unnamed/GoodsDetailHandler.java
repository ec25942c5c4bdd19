/*
 * Shows a failed goods-detail query as a toast on the owner's context: what 0 shows the generic
 * HTTP error string, what 1 shows the text ReturnInfoUtil gives for the owner's current errorCode,
 * and other codes do nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

/**
 * 查询商品详情的 handler
 * 
 */
final class GoodsDetailHandler extends Handler {

	final GoodsDetailLogic owner;
	
	/**构造函数*/
	GoodsDetailHandler(GoodsDetailLogic owner) {
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {

		case 0:
			// 查询商品详情出错
			ToastUtil.show(owner.context, owner.context.getResources().getString(
					R.string.common_http_error));
			break;
		case 1:
			// 查询商品详情异常
			String desc = ReturnInfoUtil.lookupReturnInfo(""+ owner.errorCode);
			ToastUtil.show(owner.context, desc);
			break;
		}
	}
	
};
