/*
 * Applies arg1 of each what-0 message as the left margin of the chooser's content layout on this
 * handler's thread, so the sliding threads only post messages and never touch views.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import com.belbefen.gouxiangle.business.goods.ui.ChooseSetInfoView;

public final class MarginHandler extends Handler {
	final ChooseSetInfoView chooseView;
	
	public MarginHandler(ChooseSetInfoView cv) {
		chooseView = cv;
	}

	@Override
	public void handleMessage(Message msg) {
		switch(msg.what) {
		case 0: {
			// The params must be LinearLayout ones or the cast throws.
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) chooseView.contentLayout.getLayoutParams();
			params.leftMargin = msg.arg1;
			chooseView.contentLayout.setLayoutParams(params);
			break;
			}
		}
	}

}
