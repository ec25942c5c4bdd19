/*
 * Slides the set-info panel back in from a background thread. It posts code 0 messages with the
 * margin in arg1 to the view's handler, one every 10 ms.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.goods.ui.UpdateSetInfoView;

/**
 * 套餐修改面板滑入线程：左边距从 -panelWidth 逐步移到 0
 */
public final class ScrollUpThread extends Thread {
	final UpdateSetInfoView view;

	public ScrollUpThread(UpdateSetInfoView view) {
		this.view = view;
	}

	@Override
	public void run() {
		int panelWidth = UpdateSetInfoView.panelWidthOf(view);
		Handler handler = UpdateSetInfoView.handlerOf(view);
		// For a width of 250 the step is 12, giving margins -250, -238 … -10, followed by the
		// final 0.
		int minDelta = Math.max(1, panelWidth / 20);
		for (int margin = -panelWidth; margin < 0; margin += minDelta) {
			handler.sendMessage(Message.obtain(handler, 0, margin, 0));
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// Ends exactly at 0 so the panel sits flush even when the step leaves a remainder.
		handler.sendMessage(Message.obtain(handler, 0, 0, 0));
	}
}
