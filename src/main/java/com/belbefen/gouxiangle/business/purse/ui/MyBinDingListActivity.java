/*
 * Lists the payment accounts bound to the signed-in user. onCreate builds the adapter and views,
 * then shows a loading dialog and starts BindingListLoadThread, but only when TsmCallBack returns
 * a login token; without one, no dialog appears and no load starts. The thread, handler and
 * listener classes read and write this activity's list, adapter, list view, image downloader and
 * bitmap cache through the static accessors. Leaving by the back key, or closing after a child
 * screen reports success, returns result code 2 to the caller. onDestroy recycles every cached
 * bitmap.
 */
package com.belbefen.gouxiangle.business.purse.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.dbpublic.img.util.ImageDownloadHelper;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.login.tsm.TsmCallBack;
import android.util.Log;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AccountListAdapter;
import unnamed.BindingListAddListener;
import unnamed.BindingListBackListener;
import unnamed.BindingListHandler;
import unnamed.BindingListLoadThread;
import unnamed.LoadingDialog;

public class MyBinDingListActivity extends BaseActivity {
	private static final int MSG_FAILED = 0;
	private static final int MSG_SUCCESS = 1;
	private static final int MSG_EMPTY = 2;
	static String logTag = "MyBinDingListActivity";
	private TitleView titleView;
	private ListView listView;
	private List bindingList = null;
	private AccountListAdapter bindingAdapter;
	private LoadingDialog loadingDialog;
	private ImageDownloadHelper imageDownloader = new ImageDownloadHelper();
	/**
	 * Values must be SoftReference objects wrapping Bitmaps; onDestroy casts every value to
	 * SoftReference, so anything added through getBitmapCache has to follow that shape.
	 */
	private Map bitmapCache = new HashMap();
	private Handler handler = new BindingListHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView( R.layout.purse_binding_list);

		// 用户绑定的适配器
		bindingAdapter = new AccountListAdapter();
		// initViews creates loadingDialog, so it has to run before the token check below, which
		// sets the dialog's message and shows it.
		initViews();

	
		String accessToken = TsmCallBack.getSignLoginToken();
		if (accessToken != null) {
			loadingDialog.setMessage( getResources().getString( R.string.store_get_datas));
			loadingDialog.show();
			//获取用户绑定的信息
			new BindingListLoadThread( this, accessToken ).start();
		}
	}

	private void initViews() {
		//页面布局的标题
		titleView = (TitleView) findViewById( R.id.purse_payment_title );
		//请提示对话框
		loadingDialog = new LoadingDialog(this);
		//用户绑定类表的初始化
		listView = (ListView) findViewById( R.id.my_binding_list );
		//绑定标题栏的资源并且初始化
		Resources res = getResources();
		titleView.titleText.setText( res. getString( R.string.purse_my_binding));
		titleView.settingButton.setVisibility( View.GONE);
		titleView.backButton.setOnClickListener( new BindingListBackListener( this));
		// The add listener is attached even though the line above hides the button, so it fires
		// only if the button is made visible later.
		titleView.settingButton.setOnClickListener( new BindingListAddListener( this));
	}

	/**
	 * 获取绑定列表
	 */
	private void requestBindingList() {
		String accessToken = TsmCallBack.getSignLoginToken();
		if (accessToken != null) {
			loadingDialog.setMessage( getResources().getString( R.string.store_get_datas));
			loadingDialog.show();
			//获取用户的绑定信息
			new BindingListLoadThread( this, accessToken ).start();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d( logTag, "requestCode ："+requestCode+"resultCode :"+resultCode );
		// Request code 1 with result 1 from a child screen closes this list too and passes result
		// 2 to this screen's caller; any other pair leaves the list open.
		if(requestCode == 1 && resultCode == 1){
			setResult( 2 );
	    	finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		// The dialog can still be showing if the load thread has not reported back, so it is
		// cancelled before the window goes away.
		if (loadingDialog != null)
			loadingDialog.cancel();

		Set set = bitmapCache.keySet();
		Iterator iter = set.iterator();

		// Walks every cached entry. A bitmap already cleared by the garbage collector comes back
		// as null and is skipped, and isRecycled stops the same bitmap from being recycled twice.
		while (iter.hasNext()) {
			Object key = iter.next();

			SoftReference ref = (SoftReference) bitmapCache.get( key);
			Bitmap bitmap = (Bitmap) ref.get();

			if (bitmap != null) {
				if (!bitmap.isRecycled()) {
					bitmap.recycle();
				}

			}
		}

		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back sends result 2, the same code used when a child screen reports success, so the
		// caller sees both cases as one.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult( 2 );
			finish();
		}

		return super.onKeyDown( keyCode, event);
	}

	public static LoadingDialog getLoadingDialog(
			MyBinDingListActivity activity) {
		return activity.loadingDialog;
	}

	/**
	 * Stores the list and also returns it, so a caller can assign and use it in one expression.
	 */
	public static List setBindingList(MyBinDingListActivity activity,
			List bindingListtemp) {
		activity.bindingList = bindingListtemp;
		return bindingListtemp;
	}

	public static List getBindingList(
			MyBinDingListActivity activity) {
		return activity.bindingList;
	}

	public static Map getBitmapCache(
			MyBinDingListActivity activity) {
		return activity.bitmapCache;
	}

	public static ListView getListView(MyBinDingListActivity activity) {
		return activity.listView;
	}

	public static AccountListAdapter getBindingAdapter(
			MyBinDingListActivity activity) {
		return activity.bindingAdapter;
	}

	public static Handler getHandler(MyBinDingListActivity activity) {
		return activity.handler;
	}

	public static ImageDownloadHelper getImageDownloader(
			MyBinDingListActivity activity) {
		return activity.imageDownloader;
	}

}
