/*
 * Redraws the FoodSellerAdapter it holds whenever any message arrives, whatever its what code; the
 * adapter posts here once scrolling stops.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * 刷新FoodSellerAdapter的处理器
 */
final class AdapterRefreshHandler extends Handler {
	final FoodSellerAdapter adapter;

	AdapterRefreshHandler(FoodSellerAdapter foodSellerAdapter) {
		this.adapter = foodSellerAdapter;
	}

	@Override
	public void handleMessage(Message msg) {
		adapter.notifyDataSetChanged();
	}
}
