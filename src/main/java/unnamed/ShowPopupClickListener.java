/*
 * Builds a new HeadPicPopupWindow on each click and stores it in the activity, so
 * PhotoSourceClickListener can dismiss it later. It then shows the popup over the main view with
 * gravity 81 and no offset.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.more.ui.PersonInfoActivity;

public final class ShowPopupClickListener implements View.OnClickListener {
    final PersonInfoActivity activity;

	public ShowPopupClickListener(PersonInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View arg0) {
        PersonInfoActivity.setHeadUploader(activity, new HeadPicPopupWindow(activity, PersonInfoActivity.getHeadPicClickListener(activity)));
        PersonInfoActivity.getHeadUploader(activity).showAtLocation((View) activity.findViewById(R.id.main), 81, 0, 0);
    }
}
