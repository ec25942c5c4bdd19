/*
 * Checks whether the payment service package is installed. When it is not, the plugin is copied
 * from assets into the cache directory and a progress dialog that cannot be cancelled is shown. A
 * worker thread (InstallApkTask) then posts the package path back through the handler field as
 * message 2.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.Handler;

import com.belbefen.gouxiangle.R;
import com.belbefen.paychannel.alipay.AliPaytUtil;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

/**
 * 检测支付宝安全支付服务，未安装时从assets拷出插件并提示安装
 */
public final class InstallDialogHost {
	Context context;
	Resources resources;
	ProgressDialog progressDialog = null;
	Handler handler = new InstallPromptHandler(this);

	public InstallDialogHost(Context context) {
		this.context = context;
		this.resources = context.getResources();
	}

	/**
	 * @return 安全支付服务已安装
	 */
	public final boolean detectMobile_sp() {
		List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
		for (int i = 0; i < installedPackages.size(); i++) {
			// Package names are compared ignoring case; a match ends the check with no copy and no
			// dialog.
			if (installedPackages.get(i).packageName.equalsIgnoreCase("com.alipay.android.app")) {
				return true;
			}
		}
		String apkPath = context.getCacheDir().getAbsolutePath() + "/temp.apk";
		// The copy runs on the calling thread, before the dialog appears.
		copyAssetToFile(context, PayConstants.PLUGIN_APK_NAME, apkPath);
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(resources.getString(R.string.alipay_checking));
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(false);
		// The cast requires context to be an Activity; any other Context type throws
		// ClassCastException here.
		progressDialog.setOnCancelListener(new AliPaytUtil.AlixOnCancelListener((Activity) context));
		progressDialog.show();
		new Thread(new InstallApkTask(this, apkPath)).start();
		// false means the service is missing and an install prompt is under way.
		return false;
	}

	/**
	 * Streams the asset in 4096-byte chunks and returns false on any exception, for example an
	 * asset name that does not exist.
	 */
	static boolean copyAssetToFile(Context context, String assetName, String path) {
		try {
			InputStream in = context.getAssets().open(assetName);
			FileOutputStream out = new FileOutputStream(path);
			byte[] buffer = new byte[4096];
			int count;
			// read returns -1 at the end of the stream, which ends the loop.
			while ((count = in.read(buffer)) > 0) {
				out.write(buffer, 0, count);
			}
			out.close();
			in.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
