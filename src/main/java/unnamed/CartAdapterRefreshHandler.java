/*
 * Calls notifyDataSetChanged on its CartAdapter for any message received; CartAdapter posts here
 * when a scroll comes to rest.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * 刷新CartAdapter的处理器
 */
final class CartAdapterRefreshHandler extends Handler {
	final CartAdapter adapter;

	CartAdapterRefreshHandler(CartAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		adapter.notifyDataSetChanged();
	}
}
