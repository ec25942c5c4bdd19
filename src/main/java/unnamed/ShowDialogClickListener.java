/*
 * Click handler on the person-info screen that shows the activity's managed dialog with id 1
 * through the deprecated showDialog call.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.more.ui.PersonInfoActivity;

public final class ShowDialogClickListener implements View.OnClickListener {
    final PersonInfoActivity activity;

	public ShowDialogClickListener(PersonInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View arg0) {
        this.activity.showDialog(1);
    }
}
