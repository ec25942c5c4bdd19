/*
 * Lists the stores for a goods id passed in the Intent. onCreate reads the "goodsId" and "isGood"
 * extras and builds the title bar and list. It then shows a progress dialog and starts a
 * background thread to load store data. The static accessors let that thread, the handler and
 * other helpers read the id, flag, list view and handler, and store the loaded model and adapter
 * back into this activity.
 */
package com.belbefen.gouxiangle.business.convertcoupon.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.jsonmodel.convertcoupon.ConvertCouponStoreGetModel;

import unnamed.ConvertCouponDetailTelAddrCloseListener;
import unnamed.ConvertCouponDetailTelAddrHandler;
import unnamed.ConvertCouponDetailTelAddrStoreThread;
import unnamed.ConvertCouponLogic;
import unnamed.ConvertCouponStoreAdapter;

/**
 * 喜乐券门店地址电话查看
 */
public class ConvertCouponDetailTelAddrActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	/**
	 * Shown in onCreate while stores load; getProgressDialog exposes it so the code that finishes
	 * the load can dismiss it.
	 */
	private ProgressDialog progressDialog;
	/**
	 * Boxed from getIntExtra; it is 0 when the caller sent no "goodsId".
	 * ConvertCouponDetailActivity passes couponInfo.goods_id.
	 */
	private Integer goodsId;
	/**
	 * The "isGood" extra, false when absent; ConvertCouponDetailActivity does not set it, so it is
	 * false when opened from there.
	 */
	private boolean isGood;
	private TitleView titleView;
	/**
	 * Null until setStoreModel stores the loaded result.
	 */
	private ConvertCouponStoreGetModel storeModel;
	private ConvertCouponStoreAdapter storeAdapter;
	private ListView addrListView;
	/**
	 * Built in onCreate from this activity and reachable through getAddrAdapter.
	 */
	private ConvertCouponLogic addrAdapter;
	/**
	 * 自定义消息拦截器:
	 */
	private Handler handler = new ConvertCouponDetailTelAddrHandler(this);

	public static ProgressDialog getProgressDialog(
			ConvertCouponDetailTelAddrActivity convertCouponDetailTelAddrActivity) {
		return convertCouponDetailTelAddrActivity.progressDialog;
	}

	/**
	 * Returns its argument, so a caller can assign and use the model in one expression.
	 */
	public static ConvertCouponStoreGetModel setStoreModel(
			ConvertCouponDetailTelAddrActivity convertCouponDetailTelAddrActivity,
			ConvertCouponStoreGetModel storeModel) {
		convertCouponDetailTelAddrActivity.storeModel = storeModel;
		return storeModel;
	}

	public static ConvertCouponStoreAdapter setStoreAdapter(
			ConvertCouponDetailTelAddrActivity convertCouponDetailTelAddrActivity,
			ConvertCouponStoreAdapter storeAdapter) {
		convertCouponDetailTelAddrActivity.storeAdapter = storeAdapter;
		return storeAdapter;
	}

	private void initViews() {
		titleView = (TitleView) findViewById(R.id.convertcoupon_detail_tel_addr_list_title);
		titleView.titleText
				.setText(getResources().getString(
						R.string.convertcoupon_addr_tel_name));
		// There is no settings action here, so the button is hidden.
		titleView.settingButton.setVisibility(View.GONE);
		// The back button closes the screen through a listener given this activity.
		titleView.backButton
				.setOnClickListener(new ConvertCouponDetailTelAddrCloseListener(
						this));
		addrListView = (ListView) findViewById(R.id.convertcoupon_detail_tel_addr_list_lv);
		addrListView.setOnItemClickListener(this);
	}

	public static ConvertCouponStoreGetModel getStoreModel(
			ConvertCouponDetailTelAddrActivity convertCouponDetailTelAddrActivity) {
		return convertCouponDetailTelAddrActivity.storeModel;
	}

	/***
	 * 加载门店数据
	 */
	private void loadStoreData() {
		progressDialog.setMessage(getResources().getString(
				R.string.convertcoupon_goods_querying));
		progressDialog.show();
		new ConvertCouponDetailTelAddrStoreThread(
				ConvertCouponDetailTelAddrActivity.this).start();
	}

	public static ConvertCouponStoreAdapter getStoreAdapter(
			ConvertCouponDetailTelAddrActivity convertCouponDetailTelAddrActivity) {
		return convertCouponDetailTelAddrActivity.storeAdapter;
	}

	public static ListView getListView(
			ConvertCouponDetailTelAddrActivity convertCouponDetailTelAddrActivity) {
		return convertCouponDetailTelAddrActivity.addrListView;
	}

	public static Integer getGoodsId(
			ConvertCouponDetailTelAddrActivity convertCouponDetailTelAddrActivity) {
		return convertCouponDetailTelAddrActivity.goodsId;
	}

	public static boolean isGood(
			ConvertCouponDetailTelAddrActivity convertCouponDetailTelAddrActivity) {
		return convertCouponDetailTelAddrActivity.isGood;
	}

	public static ConvertCouponLogic getAddrAdapter(
			ConvertCouponDetailTelAddrActivity convertCouponDetailTelAddrActivity) {
		return convertCouponDetailTelAddrActivity.addrAdapter;
	}

	public static Handler getHandler(
			ConvertCouponDetailTelAddrActivity convertCouponDetailTelAddrActivity) {
		return convertCouponDetailTelAddrActivity.handler;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.convertcoupon_detail_tel_addr_layout);
		// Defaults to 0 when the extra is missing.
		goodsId = getIntent().getIntExtra("goodsId", 0);
		isGood = getIntent().getBooleanExtra("isGood", false);
		// Created before the loader thread starts, so the thread can already reach it.
		addrAdapter = new ConvertCouponLogic(
				ConvertCouponDetailTelAddrActivity.this);

		// Must exist before it is shown below and before getProgressDialog can be called.
		progressDialog = new ProgressDialog(this);
		/**
		 * 初始化View
		 */
		titleView = (TitleView) findViewById(R.id.convertcoupon_detail_tel_addr_list_title);
		titleView.titleText
				.setText(getResources().getString(
						R.string.convertcoupon_addr_tel_name));
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton
				.setOnClickListener(new ConvertCouponDetailTelAddrCloseListener(
						this));
		addrListView = (ListView) findViewById(R.id.convertcoupon_detail_tel_addr_list_lv);
		addrListView.setOnItemClickListener(this);

		// The message is set before show, so the dialog opens with the querying text.
		progressDialog.setMessage(getResources().getString(
				R.string.convertcoupon_goods_querying));
		progressDialog.show();
		// Started last, so goodsId, isGood, addrAdapter, the list view and the handler are all set
		// before the thread can read them through the static getters.
		new ConvertCouponDetailTelAddrStoreThread(
				ConvertCouponDetailTelAddrActivity.this).start();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

}
