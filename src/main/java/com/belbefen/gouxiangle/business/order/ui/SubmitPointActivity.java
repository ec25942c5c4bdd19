/*
 * Submits an existing order, identified by the "orderId" extra, to a table chosen by scanning its
 * desk QR code. The scan button is handled by SubmitPointScanListener, and the scan result arrives
 * in onDeteced. onDeteced checks the result, turns the code into a TagInfo with
 * PointShoppingConfirmActivity.tagInfoOf, shows the progress dialog and starts SubmitOrderThread.
 * The thread and SubmitPointMessageHandler reach the order id, the CreateOrderLogic and the dialog
 * through the static accessors.
 */
package com.belbefen.gouxiangle.business.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingConfirmActivity;
import com.belbefen.gouxiangle.nfc.domain.TagInfo;
import com.belbefen.qrcode.scan.domain.QrProperty;
import com.belbefen.qrcode.scan.logic.QrScanHandler;

import unnamed.CreateOrderLogic;
import unnamed.LoadingDialog;
import unnamed.SubmitOrderThread;
import unnamed.SubmitPointCloseListener;
import unnamed.SubmitPointMessageHandler;
import unnamed.SubmitPointScanListener;
import unnamed.ToastUtil;

/**
 * 提交未下单的点单：扫描桌面二维码后把点单提交到该桌
 */
public class SubmitPointActivity extends BaseActivity implements QrScanHandler {

	private String tag = "SubmitPointActivity";
	private String orderId;
	private CreateOrderLogic nfcReader;
	private LoadingDialog progressDialog;
	private Handler handler = new SubmitPointMessageHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.store_point_shopping_nfc_comfirm_layout);
		orderId = getIntent().getStringExtra("orderId");
		nfcReader = new CreateOrderLogic(this);
		progressDialog = new LoadingDialog(this);
		TitleView titleView = (TitleView) findViewById(R.id.point_shopping_confirm_title);
		titleView.titleText.setText("提交点单");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new SubmitPointCloseListener(this));
		findViewById(R.id.store_point_shopping_qr_btn).setOnClickListener(new SubmitPointScanListener(this));
	}

	@Override
	public void onDeteced(int resultCode, String message, QrProperty qrProperty) {
		// Result code 1 means a failed scan and shows a toast. Any other non-zero code returns
		// silently, so only 0 continues.
		if (resultCode == 1) {
			ToastUtil.show(this, "扫描二维码失败，请重试！");
			return;
		}
		if (resultCode != 0) {
			return;
		}
		// Only codes whose service id is 2, desk codes, are accepted.
		if (qrProperty.getCommon().getServiceId() != 2) {
			ToastUtil.show(this, "请扫桌面支付二维码！");
			return;
		}
		TagInfo tagInfo = PointShoppingConfirmActivity.tagInfoOf(qrProperty);
		// Shown before the thread starts, so the dialog covers the whole submit.
		progressDialog.show("正在提交点单...");
		new SubmitOrderThread(this, tagInfo).start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 提交成功页面返回后，通知点单列表刷新
		if (requestCode == 1) {
			// Any return from request 1 closes this page with result 1, whatever resultCode the
			// child returned. That result tells the caller to refresh.
			setResult(1);
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	public static Handler getHandler(SubmitPointActivity activity) {
		return activity.handler;
	}

	/**
	 * Despite its name, this returns the CreateOrderLogic that the submit thread uses.
	 */
	public static CreateOrderLogic getNfcReader(SubmitPointActivity activity) {
		return activity.nfcReader;
	}

	public static String getOrderId(SubmitPointActivity activity) {
		return activity.orderId;
	}

	public static LoadingDialog getProgressDialog(SubmitPointActivity activity) {
		return activity.progressDialog;
	}

	public static String getTag(SubmitPointActivity activity) {
		return activity.tag;
	}
}
