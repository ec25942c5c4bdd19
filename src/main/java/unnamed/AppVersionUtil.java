/*
 * Queries the package manager for this app's version name and for whether a given package is
 * installed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本和安装检查
 */
public final class AppVersionUtil {

	/**
	 * 取得本应用的版本名称，取不到时为""
	 */
	public static String getVersionName(Context context) {
		try {
			// Flags 0 ask for basic package info only, which is enough to get versionName.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/**
	 * 指定包名的应用是否已安装
	 */
	public static boolean isAppInstalled(Context context, String packageName) {
		try {
			// The lookup is the test itself: it returns for an installed package and throws
			// NameNotFoundException otherwise.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
