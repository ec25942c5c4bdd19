/*
 * Handles an NFC tag launch. It connects to the tag through the SDK Terminal and reads the header
 * public key, a signature over a fresh random number, and the business data. It then closes the
 * tag and turns the readings into a TagInfo. The route depends on whether InitActivity has loaded:
 * if GouXiangLeApplication.currentActivity is set, MainActivity gets the TagInfo; otherwise
 * InitActivity is started with the public key so startup runs first. Both the launch intent and
 * later tag deliveries go through onNewIntent, and every read ends by finishing this activity.
 */
package com.belbefen.gouxiangle.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.Log;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.nfc.domain.TagInfo;
import com.belbefen.nfcsdktool.data.TagProperty;
import com.belbefen.nfcsdktool.entity.AuthTarget;
import com.belbefen.nfcsdktool.entity.CallbackInterface;
import com.belbefen.nfcsdktool.entity.CallbackResult;
import com.belbefen.nfcsdktool.entity.Terminal;

import java.util.Map;

import unnamed.AesUtil;
import unnamed.NfcHelper;
import unnamed.RandomUtil;
import unnamed.ToastUtil;

/**
 * 登陆页面处理
 */
public class BackGroundReadNFCLoginActivity extends Activity implements CallbackInterface {
		
	private String tag = BackGroundReadNFCLoginActivity.class.getSimpleName();
	private Terminal mTerminal;
	public GouXiangLeApplication application;
	
	String pubKey = null;
	TagProperty tagProperty = null;
	/**
	 * Kept on the instance across onNewIntent calls. It is reassigned only when business data with
	 * a common section is read, so otherwise it keeps its earlier value, or null on the first
	 * read.
	 */
	TagInfo tagInfo = null;
	
	/**
	 * Same routing as the end of onNewIntent, but the key comes in as an argument; serviceId is
	 * only logged.
	 */
	private void routeAfterRead(String pubKey, int serviceId) {
		Log.d(tag, "serviceId="+serviceId);
		Log.d(tag, "pubKey="+pubKey);
		Log.d(tag, "tagInfo="+tagInfo);
		Log.d(tag, "GouXiangLeApplication.initActivity="+GouXiangLeApplication.currentActivity);
		
		GouXiangLeApplication.finishAllActivities();
		
		// currentActivity is set by InitActivity.onComponentsLoaded, so a non-null value means
		// startup has finished and MainActivity can take the tag directly.
		if(GouXiangLeApplication.currentActivity!=null){
			Intent intentN = new Intent(BackGroundReadNFCLoginActivity.this,MainActivity.class);
			Log.d(tag, "tagInfo="+tagInfo);
			if(tagInfo!=null){
				intentN.putExtra("tagInfo", tagInfo);
				intentN.putExtra("toStore", true);
			}
			startActivity(intentN);
		}else{
			if(!"".equals(pubKey)&&pubKey!=null){
				Intent intentN = new Intent(BackGroundReadNFCLoginActivity.this,InitActivity.class);
				intentN.putExtra("pubKey", pubKey);
				startActivity(intentN);
			}else{
				ToastUtil.show(BackGroundReadNFCLoginActivity.this, "获取数据失败，标签类型错误或者手机远离标签！请再试一次，谢谢！");
			}
		}
		finish();
	}
	
	@Override
	public void CallBack(CallbackResult result) {}

	@Override
	public boolean AuthCallBack(int btDevice, int authBlockIndex, AuthTarget authTarget) {
		// SDK authentication requests for a block are delegated to NfcHelper, and its boolean
		// answer goes back to the SDK unchanged.
		return NfcHelper.authenticateTag(btDevice, authBlockIndex, authTarget);
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(tag, "BackGroundReadNFCLoginActivity  onCreate...");
		super.onCreate(savedInstanceState);
		Intent i = getIntent();
		String action = i.getAction();
		// Only tag and tech discovery launches trigger a read; any other action leaves the
		// activity open without reading or finishing.
		if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)
				|| NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)) {
			onNewIntent(i);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// A new Terminal is created for each delivered intent. If connectTag returns false or
		// throws, connect stays false and the activity finishes without reading.
		mTerminal = new Terminal(BackGroundReadNFCLoginActivity.this);
		boolean connect = false;
		try {
			connect = mTerminal.connectTag(BackGroundReadNFCLoginActivity.this, intent, BackGroundReadNFCLoginActivity.this);
		} catch (Exception e) {
			Log.e(tag, "mTerminal.connectTag Exception.");
			e.printStackTrace();
		}
		if (connect) {
			// This local shadows the pubKey field, and the routing below uses the local value.
			String pubKey = null;

			// 获取公钥
			try {
				pubKey = mTerminal.getHeaderPublicKey(intent, BackGroundReadNFCLoginActivity.this);
				NfcHelper.setHeaderPublicKey(pubKey);
				Log.e(tag, "mTerminal.getHeaderPublicKey pubKey = ." + pubKey);
			} catch (Exception e) {
				Log.e(tag, "mTerminal.getHeaderPublicKey Exception.");
				e.printStackTrace();
			}

			// The same random number is sent to the tag for signing, used as the second input to
			// AesUtil.encrypt, and stored as TagInfo.randNum, so all three must share one value.
			int int7 = RandomUtil.randomSevenDigits();
			Log.e(tag, "randNum is : ******");

			// As in every read step here, an exception is only logged: data1 stays null and the
			// following steps still run.
			String data1 = null;
			try {
				data1 = mTerminal.getSignature(intent, int7, BackGroundReadNFCLoginActivity.this);
				Log.e(tag, "mTerminal.getSignature ,data1=******");
			} catch (Exception e) {
				Log.e(tag, "when read tag , raise exception : "+e);
				e.printStackTrace();
			}
			
			TagProperty data2 = null;
			try {
				data2 = mTerminal.getBusinessData(intent, BackGroundReadNFCLoginActivity.this);
				Log.e(tag, "mTerminal.getBusinessData ,data2="+data2);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			Log.d(tag, "data1 is : ******");
			Log.d(tag, "data2 is : " + data2);
			
			try {
				// The tag is closed once all three reads have been attempted and before any
				// processing, whether or not the reads succeeded.
				mTerminal.closeTag(BackGroundReadNFCLoginActivity.this);
			} catch (Exception e) {
				Log.e(tag, "mTerminal.closeTag ");
				e.printStackTrace();
			}
			
			// Starts empty. If data1 is null or not numeric, Long.valueOf throws, the catch only
			// logs it, and the empty string goes into TagInfo as the pay password.
			String aesPasswd = "";
			try {
				aesPasswd = AesUtil.encrypt(Long.valueOf(data1), String.valueOf(int7));
				Log.d(tag, "aesPasswd generated");
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// Stays -1 when no business data or no common section was read, and in that case
			// tagInfo is not rebuilt.
			int serviceId = -1;
			
			if(data2!=null&&data2.getCommon()!=null){
				serviceId =data2.getCommon().getServiceId();
				tagInfo = new TagInfo();
				tagInfo.setRandNum(int7);
				tagInfo.setPayPsw(aesPasswd);
				// Numeric fields are stored as strings by concatenating with an empty string; for
				// example, a service id of 5 is stored as "5".
				tagInfo.setServiceId(""+data2.getCommon().getServiceId());
				tagInfo.setSellerId(""+data2.getCommon().getSellerId());
				tagInfo.setShopId(""+data2.getCommon().getShopId());
				tagInfo.setTagId(""+data2.getCommon().getTagId());
				
				@SuppressWarnings("unchecked")
				Map<Integer, String> vMap = data2.getVariableMap();
				Log.d(tag, "map is: "+vMap);
				
				Log.d(tag, "======================================");
				// An empty or missing variable map shows a toast and finishes this activity
				// without routing.
				if(vMap!=null && vMap.size() > 0){
					// Values are looked up by fixed integer keys; a key missing from the map
					// stores null in that TagInfo field.
					tagInfo.setSellerName(vMap.get(40));
					tagInfo.setSellerStoreName(vMap.get(41));
					tagInfo.setTagNumber(vMap.get(20));
					tagInfo.setProductId(vMap.get(12));
					tagInfo.setChannelId(vMap.get(30));
					
					Log.d(tag, "serviceId="+serviceId);
					Log.d(tag, "tagInfo="+tagInfo);
				}else{
					Log.e(tag, "bad TAG.");
					ToastUtil.show(BackGroundReadNFCLoginActivity.this, "获取数据失败，标签类型错误或者手机远离标签！请再试一次，谢谢！");
					finish();
					return ;
				}
			}
			
			Log.d(tag, "read tag  end  ....");
			Log.d(tag, "serviceId="+serviceId);
			Log.d(tag, "pubKey="+pubKey);
			Log.d(tag, "tagInfo="+tagInfo);
			Log.d(tag, "GouXiangLeApplication.initActivity="+GouXiangLeApplication.currentActivity);
			
			GouXiangLeApplication.finishAllActivities();
			
			// Even after finishAllActivities, currentActivity decides the route. If it is set,
			// MainActivity receives tagInfo with toStore=true. If it is null, InitActivity
			// receives the key, and its onComponentsLoaded later passes the key to MainActivity
			// with toStore.
			if(GouXiangLeApplication.currentActivity!=null){
				Intent intentN = new Intent(BackGroundReadNFCLoginActivity.this,MainActivity.class);
				Log.d(tag, "tagInfo="+tagInfo);
				if(tagInfo!=null){
				intentN.putExtra("tagInfo", tagInfo);
					intentN.putExtra("toStore", true);
				}
				startActivity(intentN);
			}else{
				// When the app has not loaded and the key is null or empty, only a toast is shown
				// and no activity is started.
				if(!"".equals(pubKey)&&pubKey!=null){
					Intent intentN = new Intent(BackGroundReadNFCLoginActivity.this,InitActivity.class);
					intentN.putExtra("pubKey", pubKey);
					startActivity(intentN);
				}else{
					ToastUtil.show(BackGroundReadNFCLoginActivity.this, "获取数据失败，标签类型错误或者手机远离标签！请再试一次，谢谢！");
				}
				
			}
			finish();
		} else {
			Log.e(tag, "NFC connected fail,connect = " + connect);
			finish();
		}
	}
	 
	
}
