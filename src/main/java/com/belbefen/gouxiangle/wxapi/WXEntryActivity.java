/*
 * Activity that the WeChat SDK hands its intents to, and that also receives share extras. On
 * creation it registers the app, copies the extras, and lets handleIntent dispatch any callback to
 * onReq or onResp. It then either finishes or forwards the extras to WXSendActivity. onResp turns
 * each result into a broadcast carrying resultCode.
 */
package com.belbefen.gouxiangle.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler{
	
    private IWXAPI wxApi;

	private String shareDescription;
	private String shareTitle;
	private String picUrl;
	private String shareUrl;
	private boolean isTimelineCb;
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID",false);
        wxApi.registerApp("YOUR_WX_APP_ID");
        
		picUrl = getIntent().getStringExtra("picUrl");
		shareDescription = getIntent().getStringExtra("description");
		shareTitle = getIntent().getStringExtra("title");
		shareUrl = getIntent().getStringExtra("url");
		isTimelineCb = getIntent().getBooleanExtra("isTimelineCb", false);
        // Runs before the picUrl check, so a result intent from WeChat reaches onResp before the
        // activity finishes.
        wxApi.handleIntent(getIntent(), this);  
		Log.d("weixin", "WXEntryActivity  onCreate......");
		Log.d("weixin", "picUrl="+picUrl);
        // 没有分享图片时直接关闭，否则转交WXSendActivity发送
		if (null == picUrl) {  
			finish();
		}else {
			Intent intent = new Intent(this,WXSendActivity.class);
			intent.putExtra("url", shareUrl);
			intent.putExtra("title", shareTitle);
			intent.putExtra("description", shareDescription);
			intent.putExtra("picUrl", picUrl);
			intent.putExtra("isTimelineCb", isTimelineCb);
			intent.putExtra("isFirstTime", true);
			startActivity(intent);
			finish();
		}
	}
    
    

	@Override
	protected void onDestroy() {
		Log.d("weixin", "WXEntryActivity  onDestroy......");
		super.onDestroy();
	}



	@Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);  
        // Makes getIntent return the newest intent for any later reads.
        setIntent(intent);
        wxApi.handleIntent(intent, this);  
    }
	

	/**
	 * Requests from WeChat are ignored.
	 */
	@Override
	public void onReq(BaseReq requ) {
	}
	
	@Override
	public void onResp(BaseResp resp) {
		// errStr may be null and then logs as "null".
		Log.d("weixin", "return code ......"+resp.errCode+"--"+resp.errStr);
		// Receivers must register for this exact action string to learn the share result.
		Intent intent = new Intent("com.belbefen.gouxiangle.ShareReceiver");
		intent.putExtra("resultCode", resp.errCode);
		//0 成功
		//-1 发送失败
		//-2 取消分享
		this.sendBroadcast(intent);
	}
	

}
