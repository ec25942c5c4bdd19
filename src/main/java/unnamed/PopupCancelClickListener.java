/*
 * Cancel button handler that closes the HeadPicPopupWindow it was built with and does nothing
 * else.
 */
package unnamed;

import android.view.View;

final class PopupCancelClickListener implements View.OnClickListener {
	final HeadPicPopupWindow popup;

	PopupCancelClickListener(HeadPicPopupWindow popup) {
		this.popup = popup;
	}

	public final void onClick(View v) {
		popup.dismiss();
	}
}
