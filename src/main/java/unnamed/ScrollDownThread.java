/*
 * Slides the set-info panel out from a background thread. It posts code 0 messages with the margin
 * in arg1 to the view's handler, which applies each one on the UI thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.goods.ui.UpdateSetInfoView;

/**
 * 套餐修改面板滑出线程：左边距从 0 逐步移到 -panelWidth
 */
public final class ScrollDownThread extends Thread {
	final UpdateSetInfoView view;

	public ScrollDownThread(UpdateSetInfoView view) {
		this.view = view;
	}

	@Override
	public void run() {
		int panelWidth = UpdateSetInfoView.panelWidthOf(view);
		Handler handler = UpdateSetInfoView.handlerOf(view);
		// The step is a twentieth of the width, and at least 1. A width of 300 gives a step of 15,
		// so 20 steps 10 ms apart. A width of 10 gives a step of 1.
		int minDelta = Math.max(1, panelWidth / 20);
		for (int margin = 0; margin > -panelWidth; margin -= minDelta) {
			handler.sendMessage(Message.obtain(handler, 0, margin, 0));
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// The final message lands exactly on -panelWidth, since the loop stops short of it
		// whenever the step leaves a remainder.
		handler.sendMessage(Message.obtain(handler, 0, -panelWidth, 0));
	}
}
