/*
 * Shows the sellers the user has collected and lets them be removed. onCreate binds the title bar,
 * list, empty layout and error view, attaches the click and long-press listeners, and requests the
 * seller list; onResume requests it again. Both fetching and removal start only when LoginManager
 * returns a token, which is handed with the activity to SellerListFetcher or SellerRemoveThread.
 * Those helpers and the handler reach the private views, list, adapter and bitmap cache through
 * the static accessors. onDestroy recycles any bitmaps still held in the cache.
 */
package com.belbefen.gouxiangle.business.collect.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.LoginManager;
import unnamed.LoadingDialog;
import unnamed.SellerFollowLogic;
import unnamed.CollectSellerHandler;
import unnamed.SellerConfirmCallback;
import unnamed.SellerBackClickListener;
import unnamed.SellerItemClickListener;
import unnamed.SellerItemLongClickListener;
import unnamed.SellerListFetcher;
import unnamed.SellerRemoveThread;
import unnamed.SellerGridAdapter;
import unnamed.CommonAlertDialog;

/**
 * 收藏的商家页面
 *
 */
public class CollectSellerActivity extends BaseActivity{
	/**常量**/
	private static final String TAG = "CollectSellerActivity";
	private static final int REQUEST_THREE = 3;
	private static final int REQUEST_FOUR = 4;
	
	private final int TYPE_NORMAL = 0;
	private final int TYPE_EMPTY = 1;
	
	private SellerFollowLogic sellerLoader;
	private CommonAlertDialog footerView;
	private NetErrorAlertView netErrorView;
	private LinearLayout emptyLayout;
	private ListView gridView;
	/**
	 * setSellers swaps in a new list object, so read it through getSellers instead of keeping an
	 * older reference.
	 */
	private List sellers = new ArrayList();
	private Button backButton;
	private TextView titleText;
	private Button settingButton;
	private LoadingDialog loadingDialog;
	private SellerGridAdapter adapter;
	/**
	 * Maps String keys to SoftReference<Bitmap> values, as onDestroy casts them; a bitmap may
	 * already be gone by the time its reference is read.
	 */
	private Map bitmapCache = new HashMap();
	private Handler handler = new CollectSellerHandler(this);
	
	public static LoadingDialog getLoadingDialog(CollectSellerActivity activity){
		return activity.loadingDialog;
	}
	
	/**
	 * Returns the value just assigned, so a caller can store and use the adapter in one
	 * expression.
	 */
	public static SellerGridAdapter setAdapter(CollectSellerActivity activity,SellerGridAdapter adapter){
		return activity.adapter = adapter;
	}
	
	public static List setSellers(CollectSellerActivity activity,List sellers){
		return activity.sellers = sellers;
	}
	
	private void initViews(){
		sellerLoader = new SellerFollowLogic(CollectSellerActivity.this);
		loadingDialog = new LoadingDialog(CollectSellerActivity.this);
		backButton = (Button)findViewById(R.id.title_back_btn);
		titleText = (TextView)findViewById(R.id.title_name);
		titleText.setText("收藏商家");
		settingButton = (Button)findViewById(R.id.title_setting_btn);
		settingButton.setVisibility(View.GONE);
		gridView = (ListView)findViewById(R.id.collect_seller_gridview);
		emptyLayout = (LinearLayout)findViewById(R.id.collect_seller_null);
		footerView = new CommonAlertDialog(this);
		netErrorView = (NetErrorAlertView)findViewById(R.id.collect_seller_neav);
		netErrorView.showLoading();
		
		netErrorView.setListener(new SellerConfirmCallback(CollectSellerActivity.this));
	}
	
	/**
	 * 加载数据   
	 */
	public static void loadSellers(CollectSellerActivity activity,String currentPage, String maxSize,String followType) {
		activity.loadSellers(currentPage, maxSize, followType);
	}
	
	/**
	 * 加载数据   
	 */
	private void loadSellers(String currentPage, String maxSize,String followType) {
		// Without a token nothing starts, so the error view keeps the loading state set in
		// onCreate unless something else changes it.
		String token = LoginManager.getToken(CollectSellerActivity.this);
		if (token != null) {
				new SellerListFetcher(CollectSellerActivity.this,currentPage, maxSize,followType,token).start();
		}
	}
	
	/**
	 * 网络异常View
	 */
	public static NetErrorAlertView getNetErrorView(CollectSellerActivity activity){
		return activity.netErrorView;
	}
	
	
	
	
	private void bindListeners(){
		backButton.setOnClickListener(new SellerBackClickListener(CollectSellerActivity.this));
		gridView.setOnItemClickListener(new SellerItemClickListener(CollectSellerActivity.this));
		gridView.setOnItemLongClickListener(new SellerItemLongClickListener(CollectSellerActivity.this));
	}

	public static List getSellers(CollectSellerActivity activity){
		return activity.sellers;
	}
	
	public static Map getBitmapCache(CollectSellerActivity activity){
		return activity.bitmapCache;
	}
	
	public static LinearLayout getEmptyLayout(CollectSellerActivity activity){
		return activity.emptyLayout;
	}
	
	public static ListView getGridView(CollectSellerActivity activity){
		return activity.gridView;
	}
	
	public static SellerGridAdapter getAdapter(CollectSellerActivity activity){
		return activity.adapter;
	}
	
	public static CommonAlertDialog getFooterView(CollectSellerActivity activity){
		return activity.footerView;
	}
	
	public static SellerFollowLogic getSellerLoader(CollectSellerActivity activity){
		return activity.sellerLoader;
	}
	
	public static Handler getHandler(CollectSellerActivity activity){
		return activity.handler;
	}
	
	/**
	 * 取消收藏
	 */
	public final void cancelCollect(int pos) {
		// The token check comes first, so without a token neither the dialog nor
		// SellerRemoveThread starts and pos is ignored.
		String token = LoginManager.getToken(CollectSellerActivity.this);
		if (token != null) {
			loadingDialog.setMessage(getResources().getString(R.string.store_cancel_comment));				
			loadingDialog.show();
			// The dialog is shown before the thread starts, so it is on screen from the moment the
			// removal request begins.
			new SellerRemoveThread(CollectSellerActivity.this, pos, token).start();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before every findViewById call below, which return null without a layout.
		setContentView(R.layout.collect_seller_layout);

		sellerLoader = new SellerFollowLogic(CollectSellerActivity.this);
		loadingDialog = new LoadingDialog(CollectSellerActivity.this);
		backButton = (Button)findViewById(R.id.title_back_btn);
		titleText = (TextView)findViewById(R.id.title_name);
		titleText.setText("收藏商家");
		settingButton = (Button)findViewById(R.id.title_setting_btn);
		settingButton.setVisibility(View.GONE);
		gridView = (ListView)findViewById(R.id.collect_seller_gridview);
		emptyLayout = (LinearLayout)findViewById(R.id.collect_seller_null);
		footerView = new CommonAlertDialog(this);
		netErrorView = (NetErrorAlertView)findViewById(R.id.collect_seller_neav);
		netErrorView.showLoading();
		
		netErrorView.setListener(new SellerConfirmCallback(CollectSellerActivity.this));
		
		backButton.setOnClickListener(new SellerBackClickListener(CollectSellerActivity.this));
		gridView.setOnItemClickListener(new SellerItemClickListener(CollectSellerActivity.this));
		gridView.setOnItemLongClickListener(new SellerItemLongClickListener(CollectSellerActivity.this));
		// The first request is made only after every listener is attached.
		loadSellers("", "201","");
	}

	/**
	 * Recycles each cached bitmap that is still reachable and not yet recycled, logging heap
	 * figures after each one; the entries themselves stay in the map.
	 */
	@Override
	protected void onDestroy() {
		Log.d(TAG, "onDestroy....");
		Log.d(TAG, "bitmap size="+bitmapCache.size());
		Iterator it = bitmapCache.keySet().iterator();
		while (it.hasNext()) {
			String key = (String)it.next();
			// Every value must be a non-null SoftReference, or the cast or get call fails; a
			// cleared reference yields null and is skipped.
			SoftReference<Bitmap> reference = (SoftReference)bitmapCache.get(key);
			Bitmap bitmap = reference.get();
			if (bitmap != null) {
				if (!bitmap.isRecycled()) {
					bitmap.recycle();
					Log.d(TAG, "整个程序的内存总数 :" 
				            + Runtime.getRuntime().totalMemory() 
				            + "\n可用内存总数 : " 
				            + Runtime.getRuntime().freeMemory() 
				            + "\n最大内存量 : " 
				    		+ Runtime.getRuntime().maxMemory()
				            + "\n-------------------------------------");
				}
			}
		}
		// System.gc only asks the VM to collect the freed bitmaps; super.onDestroy runs last,
		// after the cache walk.
		System.gc();
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Android calls onResume right after onCreate as well, so the first start sends this
		// request a second time, and every return to the screen reloads the list.
		loadSellers("", "201","");
	}
	
}
