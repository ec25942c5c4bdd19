/*
 * Sends one WeChat webpage share built from the intent extras url, title, description, picUrl and
 * isTimelineCb, then finishes. The link goes into a WXWebpageObject wrapped in a WXMediaMessage. A
 * 200 by 150 PNG thumbnail is made from the cached image for picUrl; if that image is missing or
 * recycled it is reloaded once, and the launcher icon is used if it is still absent.
 */
package com.belbefen.gouxiangle.wxapi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import com.belbefen.dbpublic.img.util.ImageManager;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import unnamed.BitmapUtil;

public class WXSendActivity extends BaseActivity {
    private IWXAPI wxApi;
    private String shareDescription;
	private String shareTitle;
	private String picUrl;
	private String shareUrl;
	private boolean isTimelineCb;
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		picUrl = getIntent().getStringExtra("picUrl");
		shareDescription = getIntent().getStringExtra("description");
		shareTitle = getIntent().getStringExtra("title");
		shareUrl = getIntent().getStringExtra("url");
		isTimelineCb = getIntent().getBooleanExtra("isTimelineCb", false);
		
		Log.d("weixin", "WXSendActivity  onCreate......");
		Log.d("weixin", "picPath = " + picUrl);

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl =shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareTitle ;
        msg.description = shareDescription;
        
    	Bitmap bmp = ImageManager.imageManager.getImageBitmap(picUrl);
		// A null or recycled bitmap cannot be scaled, so the cache is asked to load picUrl again
		// and then read once more.
		if(null == bmp || bmp.isRecycled()){
			Log.d("weixin", "bitmap=" + bmp+",bitmap.rescle="+(null != bmp && bmp.isRecycled()));
			ImageManager.imageManager.setBitmap(picUrl);
			bmp = ImageManager.imageManager.getImageBitmap(picUrl);
			// Falls back to the launcher icon so bmp is non-null at getWidth below.
			if(null == bmp){
				Log.d("weixin", "bitmap=null");
				bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher,null);
			}
		}
		Log.d("weixin", "bitmap.width=" + bmp.getWidth());
		Log.d("weixin", "bitmap.height=" + bmp.getHeight());
		// createScaledBitmap returns the source itself when it is already 200 by 150, which is why
		// the recycle below compares references.
		Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 150, true);
		msg.thumbData = BitmapUtil.toPngBytes(thumbBmp);
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The millisecond timestamp makes each transaction string distinct from the previous one.
		req.transaction = "webpage" + System.currentTimeMillis();
		req.message = msg;
		// isTimelineCb true shares to the timeline scene, false to a chat session.
		req.scene = isTimelineCb ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
        finish();  
        // The PNG bytes are already in msg.thumbData, so the scaled copy can be recycled; bmp is
        // left alone because it may be the cached image.
        if (thumbBmp != bmp) {
            thumbBmp.recycle();
        }
	}
    
    
    /**
     * Returns text followed by the current milliseconds, or the milliseconds alone when text is
     * null; with text "a" and a time of 1234 the result is "a1234".
     */
    private static String withTimestamp(String text) {
    	return text == null ? String.valueOf(System.currentTimeMillis()):text + System.currentTimeMillis();
    }
    

	@Override
	protected void onDestroy() {
		Log.d("weixin", "WXSendActivity  onDestroy......");
		super.onDestroy();
	}

	

	

}
