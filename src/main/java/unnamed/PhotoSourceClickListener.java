/*
 * Handles the two photo buttons of HeadPicPopupWindow. It closes the popup, then starts either the
 * camera (request 2) or the gallery picker (request 1) for a result, choosing by the clicked
 * view's id.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.more.ui.PersonInfoActivity;

import java.io.File;

public final class PhotoSourceClickListener implements View.OnClickListener {
	final PersonInfoActivity activity;

	public PhotoSourceClickListener(PersonInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		// Dismissed first, so the popup closes whichever view was clicked, even one matching
		// neither case.
		PersonInfoActivity.getHeadUploader(activity).dismiss();
		switch (v.getId()) {
		case R.id.btn_take_photo:
			// PopupWindow手机拍照
			Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
			// 指定拍照后的照片路径
			intent.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(new File(FileUtil.getSdCardPath(), "/hydb.png")));
			// With EXTRA_OUTPUT set, the camera writes the photo to that file, so the result for
			// request 2 must be read from the file.
			activity.startActivityForResult(intent, 2);
			break;
		case R.id.btn_pick_photo:
			// PopupWindow调用系统相册
			Intent intent2 = new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			activity.startActivityForResult(intent2, 1);
			break;
		default:
			break;
		}
	}
}
