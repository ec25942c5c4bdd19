/*
 * Slides the chooser's content out from a background thread by posting margins from 0 down toward
 * -panelWidth, in steps of panelWidth/20 about 10 ms apart, for the handler to apply.
 */
package unnamed;

import android.os.Message;

import com.belbefen.gouxiangle.business.goods.ui.ChooseSetInfoView;

public final class ScrollOutThread extends Thread {
	final ChooseSetInfoView chooseView;
	
	public ScrollOutThread(ChooseSetInfoView cv) {
		chooseView = cv;
	}

	@Override
	public void run() {
		int minDelta = chooseView.panelWidth / 20;
		for(int rightMargin = 0; rightMargin >-chooseView.panelWidth; rightMargin -= minDelta) {
			Message msg = chooseView.handler.obtainMessage();
			msg.what = 0;
			msg.arg1 = rightMargin;
			chooseView.handler.sendMessage(msg);
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// The last message pins the margin at -panelWidth: width 310 steps down to -300, then
		// -310.
		int rightMargin = -chooseView.panelWidth;
		Message msg = chooseView.handler.obtainMessage();
		msg.what = 0;
		msg.arg1 = rightMargin;
		chooseView.handler.sendMessage(msg);
	}

}
