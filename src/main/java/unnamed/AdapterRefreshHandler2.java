/*
 * Redraws a FoodSellerServiceAdapter for every message it receives, whatever its what code; the
 * adapter posts here when a touch or fling scroll comes to rest.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * 刷新FoodSellerServiceAdapter的处理器
 */
final class AdapterRefreshHandler2 extends Handler {
	final FoodSellerServiceAdapter adapter;

	AdapterRefreshHandler2(FoodSellerServiceAdapter foodSellerServiceAdapter) {
		this.adapter = foodSellerServiceAdapter;
	}

	@Override
	public void handleMessage(Message msg) {
		adapter.notifyDataSetChanged();
	}
}
