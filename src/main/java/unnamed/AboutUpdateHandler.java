/*
 * Turns update-check messages into navigation for the about screen. Message 0 reads the activity's
 * update model. Flag "1" opens the update dialog, and flag "2" starts an intent whose data is the
 * download URL. Any other flag falls through to the notice check, which message 1 runs directly.
 * That check opens the notice screen only when the activity reports it has an update.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.more.ui.AboutActivity;
import com.belbefen.gouxiangle.update.ui.UpdateDialogActivity;
import com.belbefen.gouxiangle.update.ui.UpdateNoticeAcitivity;

public final class AboutUpdateHandler extends Handler {

	final AboutActivity activity;

	public AboutUpdateHandler(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {

		switch (msg.what) {
		//有更新的情况
		case 0:
			// The model chain is read with no null checks, so message 0 must only be sent once the
			// model and its response are set.
			if (AboutActivity.getUpdateModel(activity).data.QryAppUpdateResp.IsUpdate.equals("1")) {
				Intent intent = new Intent(activity,
						UpdateDialogActivity.class);
				activity.startActivity(intent);
			} else if (AboutActivity.getUpdateModel(activity).data.QryAppUpdateResp.IsUpdate.equals("2")) {
				Uri uri = Uri
						.parse((AboutActivity.getUpdateModel(activity).data.QryAppUpdateResp.DownURL));
				Intent intent = new Intent();
				intent.setData(uri);
				activity.startActivity(intent);
			} else {
				if(AboutActivity.getHasUpdate(activity)){
					Intent intent = new Intent(activity,UpdateNoticeAcitivity.class);
					activity.startActivity(intent);
				}
			}
			break;
		//没有更新的还有显示对话框
		case 1:
			if(AboutActivity.getHasUpdate(activity)){
				Intent intent = new Intent(activity,UpdateNoticeAcitivity.class);
				activity.startActivity(intent);
			}
			break;

		default:
			break;
		}
	};
	
}
