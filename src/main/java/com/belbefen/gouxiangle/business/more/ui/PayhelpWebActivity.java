/*
 * Shows the payment help page from the mobile site in a WebView with JavaScript enabled and a
 * custom title bar whose back button closes the screen through PayhelpCloseListener.
 * PayhelpWebViewClient receives this activity and can reach the loading dialog and handler through
 * the static getters. The hardware back key first walks back through the WebView's page history
 * and only leaves the screen when there is no earlier page.
 */
package com.belbefen.gouxiangle.business.more.ui;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import unnamed.AppConfig;
import unnamed.LoadingDialog;
import unnamed.PayhelpWebHandler;
import unnamed.PayhelpWebViewClient;
import unnamed.PayhelpCloseListener;

/**
 * 购物帮助
 */
public class PayhelpWebActivity extends BaseActivity {

    private Button backButton, settingButton;
    private TextView titleTextView;
    private WebView webView;
    private LoadingDialog loadingDialog;
    /**
     * Log tag taken from the class's simple name.
     */
    private String logTag = PayhelpWebActivity.class.getSimpleName();

    /**
     * Built with the activity instance and exposed via getHandler to helper classes.
     */
    private Handler handler = new PayhelpWebHandler(this);

    public static LoadingDialog getLoadingDialog(PayhelpWebActivity payhelpWebActivity) {
        return payhelpWebActivity.loadingDialog;
    }

    /**
     * 初始化布局组件
     */
    private void initViews() {
        // Looks up the shared title bar views that onCreate also sets up.
        backButton = (Button) findViewById(R.id.title_back_btn);
        titleTextView = (TextView) findViewById(R.id.title_name);
        titleTextView.setText("");
        settingButton = (Button) findViewById(R.id.title_setting_btn);
        settingButton.setVisibility(View.GONE);
        backButton.setOnClickListener(new PayhelpCloseListener(this));
    }

    public static Handler getHandler(PayhelpWebActivity payhelpWebActivity) {
        return payhelpWebActivity.handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the views below are looked up.
        setContentView(R.layout.setting_payhelp_url_layout);

        backButton = (Button) findViewById(R.id.title_back_btn);
        titleTextView = (TextView) findViewById(R.id.title_name);
        titleTextView.setText("");
        settingButton = (Button) findViewById(R.id.title_setting_btn);
        settingButton.setVisibility(View.GONE);

        backButton.setOnClickListener(new PayhelpCloseListener(this));

        webView = (WebView) findViewById(R.id.payhelp_webview);
        // Created before the WebView client is set and the page is loaded, so page callbacks find
        // it in place.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("");
        // JavaScript is switched on before the first load so the help page's scripts run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PayhelpWebViewClient(this));

        // The help path is appended to the configured site base, so that base must not end with
        // '/' if a doubled slash is to be avoided.
        String url = AppConfig.mobileSiteUrl + "/help/pay";
        Log.d(logTag, "url=" + url);
        webView.loadUrl(url);
        webView.reload();
    }

    /**
     * 返回键返回
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With page history, back moves to the previous page and returns true to consume the key;
        // otherwise normal back handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
