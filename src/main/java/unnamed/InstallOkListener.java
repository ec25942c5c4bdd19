/*
 * Positive-button handler for the install prompt: it closes the dialog and opens the system
 * package installer on the file at apkPath.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/** 确认安装：打开系统安装界面 */
final class InstallOkListener implements DialogInterface.OnClickListener {
	final InstallDialogHost owner;
	final String apkPath;
	final Context context;

	InstallOkListener(InstallDialogHost owner, String apkPath, Context context) {
		this.owner = owner;
		this.apkPath = apkPath;
		this.context = context;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// NEW_TASK lets the intent start even when context is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The package-archive MIME type sends the file URI to the installer, which must be able to
		// read the file; InstallApkTask makes it readable.
		intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
		context.startActivity(intent);
	}
}
