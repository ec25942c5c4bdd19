/*
 * Displays the page named by the "url" intent extra in a WebView under a title bar whose back
 * button gets a BackClickListener4. A loading dialog is shown before loading starts. Static
 * getters expose the dialog and the handler to outside code through an activity argument.
 */
package com.belbefen.android.uicomponent;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import unnamed.BackClickListener4;
import unnamed.LoadingDialog;
import unnamed.WebClient;
import unnamed.WebHandler;

public class StartUrlWebActivity extends BaseActivity{
	private String logTag = StartUrlWebActivity.class.getSimpleName();
    private WebView webView;
    private TitleView titleBar;
    private LoadingDialog loadingDialog;
    private Handler handler = new WebHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_url_layout);

        titleBar = (TitleView)findViewById(R.id.url_title);
        titleBar.titleText.setText(getResources().getString(R.string.app_name));
        titleBar.settingButton.setVisibility(View.GONE);
        titleBar.backButton.setOnClickListener(new BackClickListener4(this));
        
        webView = (WebView)findViewById(R.id.webview);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show("加载网页中...");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebClient(this));

        String targetUrl = getIntent().getStringExtra("url");
        Log.d(logTag, "url=" + targetUrl);
        // A missing extra gives null here, which is passed to loadUrl as is; reload then requests
        // the page again.
        webView.loadUrl(targetUrl);
        webView.reload();
        
    }

	/**
	 * The back key steps back through the WebView's history while there is any. Otherwise, and for
	 * every other key, the default activity handling runs.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode != KeyEvent.KEYCODE_BACK || !webView.canGoBack())
            return super.onKeyDown(keyCode, event);
        webView.goBack();
        return true;
    }
    public static LoadingDialog getLoadingDialog(StartUrlWebActivity activity) {
    		return activity.loadingDialog;
	}
    public static Handler getHandler(StartUrlWebActivity activity) {
    		return activity.handler;
	}
}
