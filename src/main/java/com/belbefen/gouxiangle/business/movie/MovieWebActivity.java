/*
 * Shows a movie web page in a WebView with JavaScript on. The page address is built from the
 * application's server IP on port 7013. MovieWebViewClient and MovieWebHandler receive the
 * activity and reach its loading dialog and handler through static accessors. The title bar is set
 * up directly in onCreate, with its setting button hidden and a close listener on back. The back
 * key steps through the WebView's history before it leaves the activity.
 */
package com.belbefen.gouxiangle.business.movie;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.store.ui.StoreAreaActivity;

import unnamed.LoadingDialog;
import unnamed.MovieCloseClickListener;
import unnamed.MovieWebHandler;
import unnamed.MovieWebViewClient;

/**
 * 电影页面
 */
public class MovieWebActivity extends BaseActivity{
	

	private Button backButton;
	private TextView titleTextView;
	private Button settingButton;
	private WebView webView;
	
	private LoadingDialog loadingDialog;
	
	private String TAG = MovieWebActivity.class.getSimpleName();
	
	private Handler handler = new MovieWebHandler(this);
	
	
	/**
	 * Static accessor for helper classes. It returns null until onCreate has created the dialog.
	 */
	public static LoadingDialog getLoadingDialog(MovieWebActivity activity) {
		return activity.loadingDialog;
	}
	
	public static Handler getHandler(MovieWebActivity activity) {
		return activity.handler;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.movie_url_layout);
		
		// Logs the static coordinates held by StoreAreaActivity, whatever that class last stored
		// in them.
		Log.d(TAG, "latitude:" + StoreAreaActivity.latitude);
		Log.d(TAG, "longtitude:" + StoreAreaActivity.longitude);
		
		
		backButton = (Button) findViewById(R.id.title_back_btn);
		titleTextView = (TextView) findViewById(R.id.title_name);
		titleTextView.setText("电影");
		settingButton = (Button) findViewById(R.id.title_setting_btn);
		settingButton.setVisibility(View.GONE);
		backButton.setOnClickListener(new MovieCloseClickListener(this));
		
		webView = (WebView) findViewById(R.id.movie_webview);
		loadingDialog = new LoadingDialog(this);
		loadingDialog.setMessage("加载中...");
		// JavaScript is turned on before loadUrl so that scripts run on the first page load too.
		webView.getSettings().setJavaScriptEnabled(true);
		// The client is installed before loading so it receives the events of the first page.
		webView.setWebViewClient(new MovieWebViewClient(this));
		String url = "http://" + GouXiangLeApplication.serverIp + ":7013/movie.aspx?ClientID=YOUR_CLIENT_ID";
		Log.d(TAG, "url="+url);
		webView.loadUrl(url);
		webView.reload();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
	    // While the WebView has history, back only steps one page back and is consumed. Only when
	    // no history remains does the default handling close the activity.
	    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {  
	        webView.goBack(); 
	        return true;
	    }  
	    return super.onKeyDown(keyCode, event);
	} 
	
	private void initViews() {
		backButton = (Button) findViewById(R.id.title_back_btn);
		titleTextView = (TextView) findViewById(R.id.title_name);
		titleTextView.setText("电影");
		settingButton = (Button) findViewById(R.id.title_setting_btn);
		settingButton.setVisibility(View.GONE);
		backButton.setOnClickListener(new MovieCloseClickListener(this));
	}
}
