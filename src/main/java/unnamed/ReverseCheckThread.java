/*
 * Worker that asks the detail screen's helper to cancel the shown order by its order id. It sends
 * 1 to the screen's handler when cancelOrder returns true and 2 otherwise.
 */
package unnamed;

import com.belbefen.gouxiangle.business.reverse.ui.MyReverseDetailActivity;

public final class ReverseCheckThread extends Thread {
	final MyReverseDetailActivity activity;
	
	public ReverseCheckThread(MyReverseDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		if (MyReverseDetailActivity.getHelper(activity).cancelOrder(MyReverseDetailActivity.getReverseInfo(activity).getOrder_id())) {
			MyReverseDetailActivity.getHandler(activity).sendEmptyMessage(1);
		} else {
			MyReverseDetailActivity.getHandler(activity).sendEmptyMessage(2);
		}
	}
}
