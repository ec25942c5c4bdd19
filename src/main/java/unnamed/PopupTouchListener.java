/*
 * Touch handler on HeadPicPopupWindow's content view that compares the touch y with the top of
 * pop_layout and consumes every event it receives.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.belbefen.gouxiangle.R;

final class PopupTouchListener implements View.OnTouchListener {
	 final HeadPicPopupWindow popup;
	
	PopupTouchListener(HeadPicPopupWindow popup) {
		this.popup = popup;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		int height = popup.contentView.findViewById(R.id.pop_layout).getTop();
		// Example: with pop_layout's top at 300, a release at y 120 dismisses the popup, while a
		// release at y 450 does not.
		int y = (int) event.getY();
		// A release above the top of pop_layout closes the popup.
		if (event.getAction() == MotionEvent.ACTION_UP && y < height) {
			popup.dismiss();
		}
		return true;
	}
}
