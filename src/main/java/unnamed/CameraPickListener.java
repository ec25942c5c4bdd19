/*
 * Dialog choice that dismisses the chooser and launches the camera under request code 2, directing
 * it to write the photo to certify.png at the external storage root.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.belbefen.gouxiangle.business.prepaidcard.ui.FetchPrepaidCardActivity;

import java.io.File;

/** 拍照：照片写到存储卡根目录的certify.png（请求码2的结果从那里读回） */
public final class CameraPickListener implements DialogInterface.OnClickListener {
	final FetchPrepaidCardActivity activity;

	public CameraPickListener(FetchPrepaidCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// EXTRA_OUTPUT makes the camera save the full image to this file rather than returning it
		// in the result intent.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "certify.png")));
		activity.startActivityForResult(intent, 2);
	}
}
