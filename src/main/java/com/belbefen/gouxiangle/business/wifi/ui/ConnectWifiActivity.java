/*
 * Lists the Wi-Fi networks fetched for a shop and connects to the chosen one. onCreate reads the
 * "ShopId" extra, binds the views and starts a WifiFetchThread around a WifiListHelper that shares
 * the activity's ConnectWifiHandler. showWifiList builds one row per fetched WifiInfo and
 * preselects the first row. The connect button creates a WifiConnector the first time it is needed
 * and calls doConnect, which starts a ConnectWifiThread. The volatile loading and connecting flags
 * stop a second fetch or connection while one is running. The static methods at the end take the
 * activity as an argument and read or change its selection, its flags and its shared objects.
 */
package com.belbefen.gouxiangle.business.wifi.ui;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.wifi.client.WifiInfo;

import unnamed.BackClickListener;
import unnamed.ConnectWifiHandler;
import unnamed.ConnectWifiThread;
import unnamed.LoadingDialog;
import unnamed.WifiConnector;
import unnamed.WifiFetchThread;
import unnamed.WifiItemClickListener;
import unnamed.WifiListHelper;
import unnamed.WifiSecurity;

public class ConnectWifiActivity extends BaseActivity implements View.OnClickListener
{

	public LinearLayout wifiScrollView;
	public LinearLayout wifiListLayout;
	public Button connectButton;
	public LinearLayout nullLayout;
	public LinearLayout successLayout; 

	/**
	 * Set by showWifiList from the fetcher's parsed data; it is null until the list is first
	 * shown, and stays null when the fetch produced no data.
	 */
	private WifiInfo[] wifiInfos;
	private String shopId;
	private LoadingDialog progressDialog;
	/**
	 * 前端展示的提醒
	 */
	private TextView alertTextView;
	private TitleView titleView;

	// 是否正在加载wifi列表
	private volatile boolean loading = false;

	// 设置好的ssid
	private String ssid;
	// 设置好的密码
	private String ssidPassword;
	// 连接方式
	private int cipherTypeIndex = 0;

	// 异步下载wifi的工具
	private WifiListHelper wifiJsonFetcher;
	/**
	 * Built on the first connect click from the system WIFI_SERVICE, then reused for later clicks.
	 */
	private WifiConnector wifiManagerHelper;

	// 通信使用资源ID
	private final int messageConnectDone = 201320;
	private final int messageConnectFailed = 201321;
	/** 处理连接结果等 */
	private Handler handler = new ConnectWifiHandler(this);
	// 用于看是否已经开始连接了 true:正在连接，false:未开始连接/连接完成
	private volatile boolean connecting = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.connectwifi_result_layout);

		// The shop id is passed unchanged to WifiFetchThread; it is null when the starting intent
		// has no "ShopId" extra.
		shopId = getIntent().getStringExtra("ShopId");

		// Kept in a field because doConnect shows it and getProgressDialog hands it out.
		progressDialog = new LoadingDialog(this);

		titleView = (TitleView) findViewById(R.id.wifi_title);

		titleView.titleText.setText("wifi连接");
		titleView.settingButton.setVisibility(View.GONE);

		titleView.backButton.setOnClickListener(new BackClickListener(this));

		alertTextView = (TextView) findViewById(R.id.connect_alert_tv);
		// The alert stays hidden until the connect button is pressed.
		alertTextView.setVisibility(View.GONE);

		wifiScrollView = (LinearLayout) findViewById(R.id.wifi_scrollview);
		wifiListLayout = (LinearLayout) findViewById(R.id.wifilly);

		connectButton = (Button) findViewById(R.id.connect_wifi);
		connectButton.setOnClickListener(this);

		nullLayout = (LinearLayout) findViewById(R.id.nullLlay);
		successLayout = (LinearLayout) findViewById(R.id.successLlay);

		// 初始化组件状态
		nullLayout.setVisibility(View.GONE);
		successLayout.setVisibility(View.GONE);

		// Kept in a field because showWifiList later reads the parsed wifiJson from this helper;
		// it shares the activity's handler.
		wifiJsonFetcher = new WifiListHelper(this, handler);
		// loading is false on a fresh activity, and it stays true after this point until
		// clearLoading resets it, so at most one fetch thread runs at a time.
		if (!loading)
		{
			loading = true;
			new WifiFetchThread(wifiJsonFetcher, shopId).start();
		}
		
	}

	private void initViews()
	{
		progressDialog = new LoadingDialog(this);

		titleView = (TitleView) findViewById(R.id.wifi_title);
		titleView.titleText.setText("wifi连接");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new BackClickListener(this));

		alertTextView = (TextView) findViewById(R.id.connect_alert_tv);
		alertTextView.setVisibility(View.GONE);

		wifiScrollView = (LinearLayout) findViewById(R.id.wifi_scrollview);
		wifiListLayout = (LinearLayout) findViewById(R.id.wifilly);

		connectButton = (Button) findViewById(R.id.connect_wifi);
		connectButton.setOnClickListener(this);

		nullLayout = (LinearLayout) findViewById(R.id.nullLlay);
		successLayout = (LinearLayout) findViewById(R.id.successLlay);

		nullLayout.setVisibility(View.GONE);
		successLayout.setVisibility(View.GONE);
	}

	private void loadWifiList()
	{
		wifiJsonFetcher = new WifiListHelper(this, handler);
		if (!loading)
		{
			loading = true;
			new WifiFetchThread(wifiJsonFetcher, shopId).start();
		}
	}

	@Override
	public void onClick(View v)
	{
		// Only the connect button's id is handled here; a click from any other view does nothing.
		switch (v.getId())
		{
			case R.id.connect_wifi:

				// 将提示信息显示
				alertTextView.setVisibility(View.VISIBLE);

				// The connector is created only once, so repeated clicks reuse the same
				// WifiManager wrapper.
				if (wifiManagerHelper == null)
				{
					WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
					wifiManagerHelper = new WifiConnector(wifiManager);
				}
				// doConnect ignores the click if a connection is already in progress.
				doConnect();

				break;
		}
	}

	/**
	 * Each row gets its own listener that carries the row's index into wifiInfos.
	 */
	private View.OnClickListener createItemClickListener(int position)
	{
		return new WifiItemClickListener(this, position);
	}

	private void showWifiList()
	{
		wifiScrollView.setVisibility(View.VISIBLE);
		wifiListLayout.setVisibility(View.VISIBLE);
		connectButton.setVisibility(View.VISIBLE);	
		// Clearing the old rows first keeps a repeated call from showing duplicate rows.
		wifiListLayout.removeAllViews();

		LayoutInflater inflater = LayoutInflater.from(this);
		// A missing response gives null here, and the method then returns with the list area
		// visible but empty.
		wifiInfos = wifiJsonFetcher.wifiJson != null ? wifiJsonFetcher.wifiJson.data : null;

		Log.d("ConnectWifiActivity", "aaaaaaaaaaa" + wifiInfos);
		if (wifiInfos == null)
		{
			return;
		}

		for (int i = 0; i < wifiInfos.length; i++)
		{
			// Each row is inflated without a parent and attached later by addView.
			View view = inflater.inflate(R.layout.connectwifi_result_item_layout, null);
			LinearLayout infoLlay = (LinearLayout) view.findViewById(R.id.wifiInfoLlay);

			TextView ssidTv = (TextView) view.findViewById(R.id.ssidTv);
			TextView ssidPwdTv = (TextView) view.findViewById(R.id.ssidPwdTv);
			TextView safeTypeTv = (TextView) view.findViewById(R.id.safeTypeTv);
			ImageView image = (ImageView) view.findViewById(R.id.select_wifi_image);

			ssidTv.setText(wifiInfos[i].ssid);
			ssidPwdTv.setText(wifiInfos[i].ssid_pwd);
			// cipher_type is the WifiSecurity ordinal, e.g. 0 shows values()[0]. An index outside
			// the array is shown as the raw number.
			int cipherType = wifiInfos[i].cipher_type;
			safeTypeTv.setText(cipherType >= 0 && cipherType < WifiSecurity.values().length
					? WifiSecurity.values()[cipherType].toString() : String.valueOf(cipherType));

			// Every row starts unchecked; after the loop, only the first row is switched to
			// checked.
			image.setImageDrawable(getResources().getDrawable(R.drawable.common_checkbox_n));

			infoLlay.setOnClickListener(createItemClickListener(i));

			wifiListLayout.addView(view);
		}


		// This preselects the first network, so pressing connect without tapping a row uses it.
		// For example, with three entries, row 0 gets the checked image and ssid, ssidPassword and
		// cipherTypeIndex are copied from wifiInfos[0]. With an empty array nothing is selected
		// and the previous values are kept.
		if (wifiInfos.length > 0)
		{
			// Child 0 is the row for wifiInfos[0], because removeAllViews emptied the layout
			// before the rows were added in order.
			ImageView image = (ImageView) wifiListLayout.getChildAt(0)
					.findViewById(R.id.select_wifi_image);
			if (image != null)
			{
				image.setImageDrawable(getResources().getDrawable(R.drawable.common_checkbox_p));
			}
			ssid = wifiInfos[0].ssid;
			ssidPassword = wifiInfos[0].ssid_pwd;
			cipherTypeIndex = wifiInfos[0].cipher_type;
		}
		
	}

	private void connectWifi()
	{
		// 将提示信息显示
		alertTextView.setVisibility(View.VISIBLE);

		if (wifiManagerHelper == null)
		{
			// 从系统从取得Wifi服务管理类
			WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
			wifiManagerHelper = new WifiConnector(wifiManager);
		}
		doConnect();
	}

	/**
	 * The connecting flag is set before validation and reset only on the invalid-index path, so a
	 * bad index does not block a later retry. After a thread starts, the flag stays true until
	 * clearConnecting is called. For example, a cipherTypeIndex of -1 only logs an error and shows
	 * no dialog.
	 */
	private void doConnect()
	{
		if (!connecting)
		{
			connecting = true;

			if (cipherTypeIndex < 0 || cipherTypeIndex >= WifiSecurity.values().length)
			{
				connecting = false;
				Log.e("CMTAG", "in ConnectWifiCh.doConnect() got invalidate chiperType : "
						+ cipherTypeIndex);
				return;
			}
			progressDialog.setMessage("连接wifi中...");
			progressDialog.show();
			// The thread is given the activity itself rather than copies of the selected values.
			new ConnectWifiThread(this).start();
		}
	}

	/**
	 * A static wrapper so that code holding only the activity can rebuild the list through the
	 * private instance method.
	 */
	public static void showWifiList(ConnectWifiActivity activity) {
		activity.showWifiList();
	}

	/**
	 * Resetting the flag lets the next doConnect start a new connection thread.
	 */
	public static void clearConnecting(ConnectWifiActivity activity) {
		activity.connecting = false;
	}

	/**
	 * Resetting the flag allows another fetch thread to be started.
	 */
	public static void clearLoading(ConnectWifiActivity activity) {
		activity.loading = false;
	}

	public static int getCipherType(ConnectWifiActivity activity) {
		return activity.cipherTypeIndex;
	}

	/**
	 * No range check happens here; doConnect rejects indexes outside WifiSecurity.values() when
	 * connecting.
	 */
	public static void setCipherType(ConnectWifiActivity activity, int index) {
		activity.cipherTypeIndex = index;
	}

	public static Handler getHandler(ConnectWifiActivity activity) {
		return activity.handler;
	}

	public static LoadingDialog getProgressDialog(ConnectWifiActivity activity) {
		return activity.progressDialog;
	}

	public static String getSsid(ConnectWifiActivity activity) {
		return activity.ssid;
	}

	public static void setSsid(ConnectWifiActivity activity, String ssid) {
		activity.ssid = ssid;
	}

	public static String getSsidPassword(ConnectWifiActivity activity) {
		return activity.ssidPassword;
	}

	public static void setSsidPassword(ConnectWifiActivity activity, String ssidPassword) {
		activity.ssidPassword = ssidPassword;
	}

	/**
	 * Returns the array from the last showWifiList call, which may be null.
	 */
	public static WifiInfo[] getWifiInfos(ConnectWifiActivity activity) {
		return activity.wifiInfos;
	}

	/**
	 * Returns null until the connect button has been pressed once.
	 */
	public static WifiConnector getWifiManagerHelper(ConnectWifiActivity activity) {
		return activity.wifiManagerHelper;
	}
}
