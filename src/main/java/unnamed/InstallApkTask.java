/*
 * Runs on the worker thread started by InstallDialogHost. It makes the copied package readable to
 * all users, then hands its path to the owner's handler as message 2.
 */
package unnamed;

import java.io.File;

/**
 * 插件拷贝后在后台检查安装包，然后通知界面提示安装（消息2，obj为安装包路径）
 */
final class InstallApkTask implements Runnable {
	final InstallDialogHost owner;
	final String apkPath;

	InstallApkTask(InstallDialogHost owner, String apkPath) {
		this.owner = owner;
		this.apkPath = apkPath;
	}

	@Override
	public final void run() {
		// 安装包须可被安装程序读取
		new File(apkPath).setReadable(true, false);
		owner.handler.sendMessage(owner.handler.obtainMessage(2, apkPath));
	}
}
