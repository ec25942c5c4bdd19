/*
 * Shows the About screen: a title bar without its settings button, the installed version name read
 * from the package manager, and three tappable areas (back, welcome and site link) wired to
 * listener classes that receive this activity. The update model and update flag are private but
 * exposed through static getters to those helpers and to the AboutUpdateHandler created with the
 * activity. A child screen started with request code 1 that returns result code 1 also closes this
 * screen.
 */
package com.belbefen.gouxiangle.business.more.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.jsonmodel.update.QryAppUpdateModel;

import unnamed.AboutUpdateHandler;
import unnamed.AboutCloseListener;
import unnamed.ComingSoonListener;
import unnamed.AboutWebListener;

/**
 * 关于设置
 * （软件版本号）
 */
public class AboutActivity extends BaseActivity {
    private static final String TAG = "SettingAboutActivity";
    private TitleView titleView;
    private TextView versionTextView;
    private TextView urlTextView;
    private RelativeLayout welcomeLayout;
    /**
     * versionName and versionCode stay null if the package lookup fails.
     */
    private String versionName;
    private String versionCode;
    private QryAppUpdateModel updateModel;
    /**
     * updateModel and hasUpdate are read from outside this class through the static getters.
     */
    private boolean hasUpdate;

    /**
     * Created when the activity instance is built, so it holds a reference to this activity from
     * the start.
     */
    private Handler handler = new AboutUpdateHandler(this);

    /**
     * Static accessor that takes the instance, giving helper classes read access to a private
     * field.
     */
    public static QryAppUpdateModel getUpdateModel(AboutActivity aboutActivity) {
        return aboutActivity.updateModel;
    }

    /**
     * 初始化布局组件
     */
    private void initViews() {
        // findViewById only finds views after setContentView, so this must run after the layout is
        // set, as onCreate does.
        titleView = (TitleView) findViewById(R.id.setting_about_layout_title);
        titleView.titleText.setText(getResources().getString(
                R.string.setting_about));
        titleView.settingButton.setVisibility(View.GONE);

        versionTextView = (TextView) findViewById(R.id.about_version_textview);
        welcomeLayout = (RelativeLayout) findViewById(R.id.about_welcome_layout);
        urlTextView = (TextView) findViewById(R.id.setting_to_url);

        PackageManager packageManager = this.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Flags 0 request only the basic package info; a NameNotFoundException is printed and
            // leaves packageInfo null, so the version text is not set.
            packageInfo = packageManager.getPackageInfo(this.getPackageName(),
                    0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo != null) {
            versionName = packageInfo.versionName;
            versionTextView.setText(versionName);
            // Appending "" turns the integer versionCode into a String, e.g. 12 becomes "12".
            versionCode = packageInfo.versionCode + "";
            Log.i(TAG, versionName + "");
            Log.i(TAG, versionCode + "");
        }
    }

    /**
     * 进入下一步操作，需要将按键和对应操作一一对应
     */
    private void bindListeners() {
        // Wires the same three listeners that onCreate wires.
        titleView.backButton.setOnClickListener(new AboutCloseListener(this));
        welcomeLayout.setOnClickListener(new ComingSoonListener(this));
        urlTextView.setOnClickListener(new AboutWebListener(this));
    }

    public static boolean getHasUpdate(AboutActivity aboutActivity) {
        return aboutActivity.hasUpdate;
    }

    /**
     * 获取返回结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Finishes only for request 1 with result 1, so closing the child screen that way also
        // closes this one; the super call runs in every case.
        if (requestCode == 1
                && resultCode == 1) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which otherwise return null.
        setContentView(R.layout.setting_about_layout);

        titleView = (TitleView) findViewById(R.id.setting_about_layout_title);
        titleView.titleText.setText(getResources().getString(
                R.string.setting_about));
        titleView.settingButton.setVisibility(View.GONE);

        versionTextView = (TextView) findViewById(R.id.about_version_textview);
        welcomeLayout = (RelativeLayout) findViewById(R.id.about_welcome_layout);
        urlTextView = (TextView) findViewById(R.id.setting_to_url);

        // Repeats the version lookup from initViews inline; a failed lookup leaves the version
        // label unchanged.
        PackageManager packageManager = this.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(this.getPackageName(),
                    0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo != null) {
            versionName = packageInfo.versionName;
            versionTextView.setText(versionName);
            versionCode = packageInfo.versionCode + "";
            Log.i(TAG, versionName + "");
            Log.i(TAG, versionCode + "");
        }

        // Listeners are attached last, after every view they use has been looked up.
        titleView.backButton.setOnClickListener(new AboutCloseListener(this));
        welcomeLayout.setOnClickListener(new ComingSoonListener(this));
        urlTextView.setOnClickListener(new AboutWebListener(this));
    }
}
