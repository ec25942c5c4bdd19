/*
 * Confirm screen that shows the seller and the total servings from the shared cart, and needs a
 * table tag before submitting. The tag is either one saved through LoginInfoHelper, kept only if
 * it belongs to this seller, or one from a newly scanned desk QR code. onDeteced saves a scanned
 * tag for later visits. submitOrder starts PointOrderConfirmThread, and that thread and
 * ConfirmResultHandler reach the state through the static accessors. tagInfoOf is also used by
 * SubmitPointActivity.
 */
package com.belbefen.gouxiangle.business.store.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.nfc.domain.TagInfo;
import com.belbefen.qrcode.scan.domain.QrProperty;
import com.belbefen.qrcode.scan.domain.QrVariableProp;
import com.belbefen.qrcode.scan.logic.QrScanHandler;

import java.util.List;

import unnamed.ConfirmBackClickListener;
import unnamed.ConfirmResultHandler;
import unnamed.CreateOrderLogic;
import unnamed.LoadingDialog;
import unnamed.LoginInfoHelper;
import unnamed.LoginManager;
import unnamed.PointOrderConfirmThread;
import unnamed.ToastUtil;

/**
 * 确认点单：显示本次点单的商家与数量，扫描桌面二维码后提交点单
 */
public class PointShoppingConfirmActivity extends BaseActivity implements QrScanHandler {

	private String logTag = "PointShoppingConfirmActivity";
	private SellerInfo sellerInfo;
	private boolean onLineMode;
	private String leaveWord;
	private String personNum;
	/** 点单只有一位点单人 */
	private boolean singleUser = false;
	private TagInfo tagInfo;
	private TextView tagText;
	private LoadingDialog loadingDialog;
	private CreateOrderLogic pointOrderApi;
	private Handler handler = new ConfirmResultHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.store_point_shopping_confirm_layout);
		sellerInfo = (SellerInfo) getIntent().getSerializableExtra("sellerInfo");
		onLineMode = getIntent().getBooleanExtra("isOnLineMode", false);
		leaveWord = getIntent().getStringExtra("leaveWord");
		personNum = getIntent().getStringExtra("personNum");
		pointOrderApi = new CreateOrderLogic(this);
		loadingDialog = new LoadingDialog(this);

		TitleView titleView = (TitleView) findViewById(R.id.point_shopping_confirm_title);
		titleView.titleText.setText("确认点单");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new ConfirmBackClickListener(this));
		((TextView) findViewById(R.id.point_shopping_confirm_seller_tv)).setText(sellerInfo == null ? "" : sellerInfo.getSellerName());
		// Sums the servings of every cart entry. Entries of 2 and 1 give "共3份".
		int count = 0;
		for (GoodsInfo goods : (List<GoodsInfo>) PointShoppingActivity.shoppingCart) {
			count += goods.getShopNum();
		}
		((TextView) findViewById(R.id.point_shopping_confirm_total_tv)).setText("共" + count + "份");
		tagText = (TextView) findViewById(R.id.point_shopping_confirm_tag_tv);
		TagInfo kept = LoginInfoHelper.getTagInfo(this);
		// If either the kept tag or the seller is null, the kept value is used unchanged.
		setTagInfo(kept == null || sellerInfo == null || sellerInfo.getSellerNo().equals(kept.getSellerId()) ? kept : null); // another seller's table is not this order's
		findViewById(R.id.point_shopping_confirm_scan_btn).setOnClickListener(new unnamed.QrScanClickListener(this));
		findViewById(R.id.point_shopping_confirm_submit_btn).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				submitOrder();
			}
		});
	}

	private void setTagInfo(TagInfo info) {
		tagInfo = info;
		// Shows the scan prompt until a tag with a table number is set.
		tagText.setText(info == null || info.getTagNumber() == null ? "请扫描桌面二维码" : "桌号：" + info.getTagNumber());
	}

	/**
	 * 提交点单，桌面标签必须已知
	 */
	private void submitOrder() {
		// Only the seller id is required, so a tag without a table number can still be submitted.
		if (tagInfo == null || tagInfo.getSellerId() == null) {
			ToastUtil.show(this, "请先扫描桌面二维码！");
			return;
		}
		loadingDialog.show("正在提交点单...");
		// Online mode sends "0" for is_in_store and any other mode sends "1". The token comes from
		// LoginManager.
		new PointOrderConfirmThread(this, tagInfo, onLineMode ? "0" : "1", leaveWord, personNum, LoginManager.getToken(this)).start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		// 下单完成（成功页或确认点单页返回）后回到购物车
		if (requestCode == 1) {
			// Forwards the child's resultCode unchanged to the cart. The cart then decides by
			// whether the cart is empty.
			setResult(resultCode);
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onDeteced(int resultCode, String message, QrProperty qrProperty) {
		// Same result-code handling as SubmitPointActivity: 1 shows a toast, other non-zero codes
		// are ignored, and only 0 goes on.
		if (resultCode == 1) {
			ToastUtil.show(this, "扫描二维码失败，请重试！");
			return;
		}
		if (resultCode != 0) {
			return;
		}
		if (qrProperty.getCommon().getServiceId() != 2) {
			ToastUtil.show(this, "请扫桌面支付二维码！");
			return;
		}
		TagInfo info = tagInfoOf(qrProperty);
		// Rejects another seller's table. The seller ids are compared as strings because tagInfoOf
		// builds them by concatenation.
		if (sellerInfo != null && !sellerInfo.getSellerNo().equals(info.getSellerId())) {
			ToastUtil.show(this, "请扫描本店桌面二维码！");
			return;
		}
		// Saved before it is shown, so the next visit can start with this tag.
		LoginInfoHelper.saveTagInfo(this, info);
		setTagInfo(info);
	}

	/** The table tag a scanned desk QR code stands for (tags 40, 41 and 20 as StoreScanResultHandler reads them). */
	public static TagInfo tagInfoOf(QrProperty qrProperty) {
		TagInfo info = new TagInfo();
		// The numeric ids become strings by concatenation with "".
		info.setServiceId("" + qrProperty.getCommon().getServiceId());
		info.setSellerId("" + qrProperty.getCommon().getSellerId());
		info.setShopId("" + qrProperty.getCommon().getShopId());
		info.setTagId("" + qrProperty.getCommon().getTagId());
		// Unrecognised tags are ignored, and a repeated tag keeps its last value. Without tag 20
		// the table number stays unset, so setTagInfo keeps showing the scan prompt.
		for (QrVariableProp prop : qrProperty.getVariableList()) {
			if (prop.getTag() == 40) {
				info.setSellerName(prop.getValue());
			} else if (prop.getTag() == 41) {
				info.setSellerStoreName(prop.getValue());
			} else if (prop.getTag() == 20) {
				info.setTagNumber(prop.getValue());
			}
		}
		// The code's verification value is stored as the QR version.
		info.setQrVersion(qrProperty.getVerification());
		return info;
	}

	public static boolean isOnLineMode(PointShoppingConfirmActivity activity) {
		return activity.onLineMode;
	}

	public static void markSingleUser(PointShoppingConfirmActivity activity) {
		activity.singleUser = true;
	}

	public static String getLogTag(PointShoppingConfirmActivity activity) {
		return activity.logTag;
	}

	public static LoadingDialog getLoadingDialog(PointShoppingConfirmActivity activity) {
		return activity.loadingDialog;
	}

	public static CreateOrderLogic getPointOrderApi(PointShoppingConfirmActivity activity) {
		return activity.pointOrderApi;
	}

	public static Handler getHandler(PointShoppingConfirmActivity activity) {
		return activity.handler;
	}
}
