/*
 * Toasts gallery-query failures on the owner's context: what 0 shows the generic HTTP error
 * string, what 1 shows the owner's message field as set before posting, and other codes are
 * ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

/**
 * 查询商品相册的 Handler
 * 
 */
final class GoodsGalleyHandler extends Handler{
	final GoodsGalleyLogic owner;
	
	/**构造函数*/
	GoodsGalleyHandler(GoodsGalleyLogic owner) {
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {

		case 0:
			// 查询商品相册出错
			ToastUtil.show(owner.context, owner.context.getResources().getString(
					R.string.common_http_error));
			break;
		case 1:
			// 查询商品相册异常
			ToastUtil.show(owner.context, owner.message);
			break;
		}
	}
}
