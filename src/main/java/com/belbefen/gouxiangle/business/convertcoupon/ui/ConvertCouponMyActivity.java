/*
 * Shows the user's coupon list, reloading it on a background SellerListLoadThread every time the
 * screen resumes. Outside classes reach the private views, list, adapter, handler and helpers only
 * through static accessors that take the activity, so loader, handler and listeners share this
 * instance's state. Until data arrives, the network-error view shows its loading state, and its
 * refresh callback can start loading again. Bitmaps cached as soft references are recycled when
 * the activity is destroyed.
 */
package com.belbefen.gouxiangle.business.convertcoupon.ui;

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
import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.LoadingDialog;
import unnamed.ConvertCouponLogic;
import unnamed.ConvertCouponMyHandler;
import unnamed.RefreshCallbackImpl;
import unnamed.CityLocateClickListener;
import unnamed.SellerListLoadThread;
import unnamed.SellerListAdapter;

/**
 * 我的优惠券<br/>
 * 
 */
public class ConvertCouponMyActivity extends BaseActivity implements
		View.OnClickListener
{
	private TextView titleNameView;
	private Button backButton;
	private Button settingButton;

	/**
	 * 网络错误提示(整个页面)
	 */
	private NetErrorAlertView netErrorView;

	/**
	 * log tag
	 */
	private final String logTag = ConvertCouponMyActivity.class.getName();

	private final int STATE_NONE = 0;
	private final int STATE_LOADING = 1;
	private final int STATE_FAILED = 2;
	/**
	 * Raw list shared with outside code through getCoupons.
	 */
	private List coupons = new ArrayList();

	private SellerListAdapter adapter;

	private LinearLayout emptyLayout;
	/**
	 * Handler built around this activity and exposed through getHandler.
	 */
	private Handler handler = new ConvertCouponMyHandler(this);
	private ListView listView;
	/**
	 * 我要换购按钮
	 */
	private Button wantCouponButton;
	private String userId;
	/**
	 * 加载等待框
	 */
	private LoadingDialog loadingDialog;
	private ConvertCouponLogic requestHelper;

	/**
	 * Accessors such as this one are static and take the activity, so outside classes can read or
	 * set its private fields.
	 */
	public static LinearLayout getEmptyLayout(ConvertCouponMyActivity activity)
	{
		return activity.emptyLayout;
	}

	/**
	 * Stores the adapter on the activity and returns that same instance.
	 */
	public static SellerListAdapter setAdapter(
			ConvertCouponMyActivity activity, SellerListAdapter adapter)
	{
		activity.adapter = adapter;

		return adapter;

	}

	private void initViews()
	{
		// Read once from the global user info; getUserId exposes it.
		userId = GouXiangLeApplication.getUserInfo().getuId();
		loadingDialog = new LoadingDialog(this);
		// Message preset here; the dialog is only dismissed within this class.
		loadingDialog.setMessage("定位中...");
		requestHelper = new ConvertCouponLogic(this);

		wantCouponButton = (Button) findViewById(R.id.convertcoupon_my_want_coupon_btn);
		// 初始化title相关信息
		backButton = (Button) findViewById(R.id.title_back_btn);
		backButton.setOnClickListener(this);
		titleNameView = (TextView) findViewById(R.id.title_name);
		titleNameView.setText(this.getResources().getString(
				R.string.convertcoupon_title_name));

		settingButton = (Button) findViewById(R.id.title_setting_btn);
		settingButton.setVisibility(View.GONE);

		listView = (ListView) findViewById(R.id.convertcoupon_my_listview);

		emptyLayout = (LinearLayout) findViewById(R.id.convertcoupon_my_list_null_llay);
		// Hidden at start; other code reaches it through getEmptyLayout.
		emptyLayout.setVisibility(View.GONE);

		netErrorView = (NetErrorAlertView) findViewById(R.id.convertcoupon_my_list_neav);
		// Starts in the loading state; the refresh callback receives this activity, and loadData
		// lets outside code rerun requestCoupons.
		netErrorView.showLoading();
		netErrorView.setListener(new RefreshCallbackImpl(this));
		wantCouponButton.setOnClickListener(new CityLocateClickListener(this));

	}

	public static NetErrorAlertView getNetErrorView(
			ConvertCouponMyActivity activity)
	{
		return activity.netErrorView;
	}

	private void requestCoupons()
	{
		// Every call starts a fresh loader thread that is given this activity.
		SellerListLoadThread couponloadThread = new SellerListLoadThread(this);
		couponloadThread.start();
	}

	public static SellerListAdapter getAdapter(ConvertCouponMyActivity activity)
	{
		return activity.adapter;
	}

	public static List getCoupons(ConvertCouponMyActivity activity)
	{
		return activity.coupons;
	}

	/**
	 * cache 的 value 是对应图片的软引用
	 */
	private Map bitmapCache = new HashMap();

	/**
	 * @return 返回 bitmapCache
	 */
	public static Map getBitmapCache(ConvertCouponMyActivity activity)
	{
		return activity.bitmapCache;
	}

	public static ListView getListView(ConvertCouponMyActivity activity)
	{
		return activity.listView;
	}

	public static String getUserId(ConvertCouponMyActivity activity)
	{
		return activity.userId;
	}

	public static void loadData(ConvertCouponMyActivity activity)
	{
		activity.requestCoupons();
	}

	public static LoadingDialog getLoadingDialog(
			ConvertCouponMyActivity activity)
	{
		return activity.loadingDialog;
	}

	public static ConvertCouponLogic getRequestHelper(
			ConvertCouponMyActivity activity)
	{
		return activity.requestHelper;
	}

	public static Handler getHandler(ConvertCouponMyActivity activity)
	{
		return activity.handler;
	}

	@Override
	public void onClick(View v)
	{
		// Only the back button is handled; clicks from other ids do nothing.
		switch (v.getId())
		{
			case R.id.title_back_btn:
				finish();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.convertcoupon_my_layout);

		initViews();

	}

	/**
	 * 释放所有图片资源
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		loadingDialog.dismiss();
		Log.d(logTag, "onDestroy....");
		Log.d(logTag, "bitmap size=" + bitmapCache.size());

		// A reference whose bitmap was already collected returns null, and already-recycled
		// bitmaps are skipped, so each bitmap is recycled at most once.
		Set<String> keySet = bitmapCache.keySet();

		for (String key : keySet)
		{
			SoftReference sr = (SoftReference) bitmapCache.get(key);

			Bitmap bitmap = (Bitmap) sr.get();
			if ((bitmap != null) && (!bitmap.isRecycled()))
			{
				bitmap.recycle();
				Log.d(logTag, "整个程序的内存总数 :" + Runtime.getRuntime().totalMemory()
						+ "\n可用内存总数 : " + Runtime.getRuntime().freeMemory()
						+ "\n最大内存量 : " + Runtime.getRuntime().maxMemory()
						+ "\n-------------------------------------");
			}
		}
		// Asks the runtime to collect garbage once all cached bitmaps are recycled.
		System.gc();
	}

	@Override
	protected void onResume()
	{
		// Drops the old adapter and shows the loading view before every reload, so each return to
		// the screen starts from an empty list.
		listView.setAdapter(null);
		adapter = null;

		netErrorView.setVisibility(View.VISIBLE);
		netErrorView.showLoading();
		requestCoupons();
		super.onResume();
	}
}
