/*
 * Handler that asks the category adapter it was built with to redraw its rows on any message,
 * whatever its code.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class AdapterRefreshHandler3 extends Handler {
	
	final CategoryAdapter2 adapter;

	AdapterRefreshHandler3(CategoryAdapter2 adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void handleMessage(Message msg) {
		adapter.notifyDataSetChanged();
	}

}
