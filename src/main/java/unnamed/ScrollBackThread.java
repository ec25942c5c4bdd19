/*
 * Slides the chooser's content back in from a background thread by posting margins from
 * -panelWidth toward 0, in steps of panelWidth/20 about 10 ms apart.
 */
package unnamed;

import android.os.Message;

import com.belbefen.gouxiangle.business.goods.ui.ChooseSetInfoView;

public final class ScrollBackThread extends Thread {
	final ChooseSetInfoView chooseView;
	
	public ScrollBackThread(ChooseSetInfoView cv) {
		chooseView = cv;
	}

	@Override
	public void run() {
		int minDelta = chooseView.panelWidth / 20;
		for(int rightMargin = -chooseView.panelWidth; rightMargin <0; rightMargin += minDelta) {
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
		// A closing 0 ends exactly in place: width 310 steps by 15 from -310 to -10, then 0.
		Message msg = chooseView.handler.obtainMessage();
		msg.what = 0;
		msg.arg1 = 0;
		chooseView.handler.sendMessage(msg);
	}

}
