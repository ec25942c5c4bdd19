/*
 * Base screen behaviour for the activities that extend it. On create it drops the window title and
 * registers the activity with the application; on destroy it clears the shared image cache and
 * unregisters it. While the activity is resumed it turns on NFC foreground dispatch through the
 * shared NfcManager, and it turns dispatch off again on pause.
 */
package com.belbefen.gouxiangle.base.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.belbefen.dbpublic.img.util.ImageManager;
import com.belbefen.gouxiangle.GouXiangLeApplication;

import unnamed.NfcManager;

public class BaseActivity extends Activity{
	private static final String TAG = "BaseActivity";
	protected NfcAdapter nfcAdapter;
	protected PendingIntent pendingIntent; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before any content is set, so subclasses have to call
		// super.onCreate before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		GouXiangLeApplication.addActivity(this); // 记录活动
		System.gc();
	}

	@Override
	protected void onDestroy() {
		Log.d(TAG, "This close is" + getLocalClassName() + "Activity");
		ImageManager.imageManager.clean();
		System.out.println("imagebitmap leng is "
				+ ImageManager.imageManager.getImagesSize());
		GouXiangLeApplication.removeActivity(this); // 移除活动
		System.gc();
		super.onDestroy();
	}
	
	/**删除前台调度系统*/
	@Override
	protected void onPause()
	{
		super.onPause();
		if(NfcManager.instance!=null)
		{
			NfcManager.instance.disableForeground(this);
		}
	}
	
	/**使用前台调度系统*/
	@Override
	protected void onResume()
	{
		super.onResume();
		if(NfcManager.instance!=null)
		{			
			NfcManager.instance.enableForeground(this);
		}
	}
	
}
