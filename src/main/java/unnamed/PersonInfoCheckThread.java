/*
 * Background check of the upload dialog's connection. checkConnection runs off the calling thread,
 * and the outcome goes to the activity's handler as 6 on success or 7 on failure.
 */
package unnamed;

import com.belbefen.gouxiangle.business.more.ui.PersonInfoActivity;

public final class PersonInfoCheckThread extends Thread {
	final PersonInfoActivity activity;

	public PersonInfoCheckThread(PersonInfoActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		boolean success = PersonInfoActivity.getUploadDialog(activity).checkConnection();
		if (success) {
			PersonInfoActivity.getHandler(activity).sendEmptyMessage(6);
			return;
		}
		PersonInfoActivity.getHandler(activity).sendEmptyMessage(7);
	}
}
