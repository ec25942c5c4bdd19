/*
 * Shows the details of one bill as a key/value list. When the starting Intent carries a BillInfo,
 * that bill is bound at once; otherwise a loader is started with the login token. The static
 * accessors at the end expose this activity's private state and steps to the separate handler,
 * listener and loader classes, for example setBillInfo followed by refreshBillData. A storePay
 * flag from the Intent makes the Back key return result code 3.
 */
package com.belbefen.gouxiangle.business.bill.ui;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.bill.domain.BillInfo;

import java.util.List;

import unnamed.BillDetailActionListener;
import unnamed.BillDetailClickListener;
import unnamed.BillDetailHandler;
import unnamed.BillDetailLoader;
import unnamed.ElectBillFetcher;
import unnamed.LoginManager;

/**
 * 账单明细
 */
public class BillDetailActivity extends BaseActivity {
	private String orderNo;
	private String TAG = "BillDetailActivity";

	private final int stateNormal = 0x01;// 正常状态
	private final int stateError = 0x02;// 网络错误状态

	private TitleView titleView;// 标题栏
	private ListView listView;// 页面的ListView控件
	private NetErrorAlertView netErrorView;// 网络错误视图
	private ElectBillFetcher loadingHelper;

	//是否店内支付
	private boolean storePay = false;

	private BillInfo billInfo;

	/**
	 * Built during field initialisation, before onCreate runs, and bound to this activity; other
	 * classes reach it through getHandler.
	 */
	private Handler handler = new BillDetailHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.bill_detail_layout);

		// orderNo is only logged here; helper classes can read it through getOrderNo.
		orderNo = this.getIntent().getStringExtra("orderNo");
		storePay = this.getIntent().getBooleanExtra("storePay",false);
		billInfo = (BillInfo) this.getIntent().getSerializableExtra("billInfo");

		Log.e(TAG, "orderNo=" + orderNo);

		loadingHelper = new ElectBillFetcher(this);

		initViews();
		// A BillInfo handed in by the caller skips the request. initViews has just switched to the
		// loading state with the list hidden, so the next two lines reverse that before binding.
		if (null != billInfo) {
			netErrorView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			bindBillList();
		} else {
			loadOrderDetail();
		}
	}

	private void initViews() {

		titleView = (TitleView) findViewById(R.id.bill_detail_title);
		titleView.titleText
				.setText(getResources().getString(R.string.bill_title_detail));// 设置标题
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new BillDetailClickListener(this));

		listView = (ListView) findViewById(R.id.bill_detail_lv);

		netErrorView = (NetErrorAlertView) findViewById(R.id.bill_detail_neterrorview);
		netErrorView.showLoading();
		listView.setVisibility(View.GONE);
		netErrorView.setListener(new BillDetailActionListener(this));
	}

	private void initTitle() {
		titleView = (TitleView) findViewById(R.id.bill_detail_title);
		titleView.titleText
				.setText(getResources().getString(R.string.bill_title_detail));// 设置标题
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new BillDetailClickListener(this));
	}

	private void loadOrderDetail() {
		// Each call creates and starts a new BillDetailLoader with the current token.
		String token = LoginManager.getToken(this);
		new BillDetailLoader(this, token).start();
	}

	private void bindBillList() {
	    // Requires billInfo to be set, because a null billInfo throws NullPointerException here.
	    List billData = billInfo.getBillMapData();// 获取键值对形式的账单数据
		SimpleAdapter simpleAdapter = new SimpleAdapter(BillDetailActivity.this,
				billData, R.layout.bill_detail_item_layout, new String[] {
						"key", "value" }, new int[] {
						R.id.bill_detail_item_key, R.id.bill_detail_item_value });
		// 设置listView
		listView.setAdapter(simpleAdapter);
	}

	/**
	 * Back with storePay set records result code 3 before finish, so the calling activity receives
	 * it; otherwise no result is set here. The key event is still passed on to the default
	 * handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			//店内支付时返回相应的结果码
			if(storePay){
				setResult(3);
				storePay = false;
			}
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
	

	public static void clearStorePay(BillDetailActivity activity) {
		activity.storePay = false;
	}

	public static Handler getHandler(BillDetailActivity activity) {
		return activity.handler;
	}

	public static ListView getListView(BillDetailActivity activity) {
		return activity.listView;
	}

	public static ElectBillFetcher getLoadingHelper(BillDetailActivity activity) {
		return activity.loadingHelper;
	}

	public static NetErrorAlertView getNetErrorView(BillDetailActivity activity) {
		return activity.netErrorView;
	}

	public static String getOrderNo(BillDetailActivity activity) {
		return activity.orderNo;
	}

	public static String getTag(BillDetailActivity activity) {
		return activity.TAG;
	}

	public static boolean isStorePay(BillDetailActivity activity) {
		return activity.storePay;
	}

	/**
	 * Rebinds from the current billInfo, so setBillInfo must come first; while billInfo is null
	 * this call fails.
	 */
	public static void refreshBillData(BillDetailActivity activity) {
		activity.bindBillList();
	}

	public static void requestOrder(BillDetailActivity activity) {
		activity.loadOrderDetail();
	}

	public static void setBillInfo(BillDetailActivity activity, BillInfo billInfo) {
		activity.billInfo = billInfo;
	}
}
