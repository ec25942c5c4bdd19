/*
 * Starts an Alipay payment from an Activity, but only when the package com.alipay.android.app is
 * already installed. The constructor caches the activity's Resources, the callback and a
 * LoadingDialog. payOrder scans the installed packages and takes one of two paths. If the package
 * is missing, it copies a bundled plugin APK and hands it to a background InstallApkTask behind a
 * progress dialog. If the package is found, it passes the order string to SecurePayer along with
 * the handler built when the fields are initialized.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;

import com.belbefen.gouxiangle.R;
import com.belbefen.paychannel.alipay.AliPaytUtil;

import java.util.List;

public final class AlipayUtil {
    String tag = "AliPaytUtil";
    private Activity activity;
    LoadingDialog loadingDialog = null;
    private Resources resources;
    PayCallback payCallback;
    /**
     * Field initializers run before the constructor body, so PayHandler receives this instance
     * while activity and resources are still null.
     */
    private Handler handler = new PayHandler(AlipayUtil.this);

    private AlipayUtil(Activity activity, PayCallback payCallback) {
        this.activity = activity;
        resources = activity.getResources();
        this.payCallback = payCallback;
        loadingDialog = new LoadingDialog(activity);
    }

    /**
     * 阿里支付
     *
     * @param info  订单描述
     */
    private void payOrder(String info) {
        InstallDialogHost mDialogHost = new InstallDialogHost(activity);
        // look for the Alipay client among the installed packages
        List<PackageInfo> installedPackages = mDialogHost.context.getPackageManager().getInstalledPackages(0);
        // Only a case-insensitive match on the full package name sets this flag; an empty package
        // list leaves it false.
        boolean isInstallAlipay = false;
        for (int i = 0; i < installedPackages.size(); i++) {
            if (installedPackages.get(i).packageName.equalsIgnoreCase("com.alipay.android.app")) {
                isInstallAlipay = true;
                break;
            }
        }
        if (!isInstallAlipay) {
            // copy the bundled plugin apk to the cache dir and install it in the background
            String apkPath = mDialogHost.context.getCacheDir().getAbsolutePath() + "/temp.apk";
            InstallDialogHost.copyAssetToFile(mDialogHost.context, "alipay_plugin_20120428msp.apk", apkPath);
            Context context = mDialogHost.context;
            String message = mDialogHost.resources.getString(R.string.alipay_checking);
            ProgressDialog dialog = new ProgressDialog(context);
            dialog.setTitle(null);
            dialog.setMessage(message);
            dialog.setIndeterminate(false);
            dialog.setCancelable(false);
            // The cast requires the host's context to be an Activity. Because the dialog is not
            // cancelable, this listener fires only when cancel() is called in code.
            dialog.setOnCancelListener(new AliPaytUtil.AlixOnCancelListener((Activity) context));
            dialog.show();
            mDialogHost.progressDialog = dialog;
            new Thread(new InstallApkTask(mDialogHost, apkPath)).start();
        }
        // This branch excludes the one above: when the plugin had to be installed, no order is
        // sent on this call, so paying needs a later payOrder.
        if (isInstallAlipay) {

            try {
                String orderInfo = info;

                Log.v("orderInfo:", orderInfo);

                // The loading dialog appears only when pay returns true; any exception thrown here
                // ends in the remote_call_failed toast instead.
                if (new SecurePayer().pay(orderInfo, handler, activity)) {
                    loadingDialog.setMessage(resources.getString(R.string.alipay_on_pay));
                    loadingDialog.show();
                }
            } catch (Exception ex) {
                ToastUtil.show(activity, resources.getString(R.string.remote_call_failed));
            }
        }
    }


}
