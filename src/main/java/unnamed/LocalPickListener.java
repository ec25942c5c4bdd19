/*
 * Dialog choice that opens the system gallery picker. The chosen image comes back to the
 * activity's onActivityResult with request code 1.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import com.belbefen.gouxiangle.business.prepaidcard.ui.FetchPrepaidCardActivity;

/** 从相册选择身份证照片，请求码1 */
public final class LocalPickListener implements DialogInterface.OnClickListener {
	final FetchPrepaidCardActivity activity;

	public LocalPickListener(FetchPrepaidCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The chooser dialog is dismissed first, so it does not stay over the picker.
		dialog.dismiss();
		activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
	}
}
