/*
 * Lets the user confirm a point order by tapping a table NFC tag or scanning a QR code, and then
 * opens CallServiceActivity with the tag, the seller number and the user's mobile. A tag from an
 * NFC launch intent, a new NFC intent, a tagInfo extra or a decoded QR code leads to
 * startCallService(); the NFC and QR paths go there only for service id 2 and show a toast
 * otherwise. When that screen returns result 1, this activity returns result 2 to its caller and
 * closes.
 */
package com.belbefen.gouxiangle.business.order.ui;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.service.ui.CallServiceActivity;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.nfc.domain.TagInfo;
import com.belbefen.nfcsdktool.entity.AuthTarget;
import com.belbefen.nfcsdktool.entity.CallbackInterface;
import com.belbefen.nfcsdktool.entity.CallbackResult;
import com.belbefen.nfcsdktool.nfc.BaseIOActivity;
import com.belbefen.qrcode.scan.domain.QrProperty;
import com.belbefen.qrcode.scan.domain.QrVariableProp;
import com.belbefen.qrcode.scan.logic.QrScanHandler;

import unnamed.MainNFCDealLogic;
import unnamed.NfcHelper;
import unnamed.PointCallCloseListener;
import unnamed.PointCallScanListener;
import unnamed.ToastUtil;

public class PointCallConfirmActivity extends BaseIOActivity implements CallbackInterface,QrScanHandler {

	private TitleView titleView;
	private LinearLayout qrButton;
	private TagInfo tagInfo;
	private SellerInfo seller;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView(), or the platform rejects them.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.store_point_shopping_nfc_comfirm_layout);
		// seller must be set before any startCallService() call, which reads seller.getSellerNo();
		// both the NFC path and the tagInfo path below run after this line.
		seller = (SellerInfo)getIntent().getSerializableExtra("sellerInfo");
		initTitle();
		initQrButton();
		NfcAdapter tempNfcAdapter = NfcAdapter.getDefaultAdapter(this);
		if (tempNfcAdapter != null) {// 判断设备是否支持Nfc
			// An activity started by a tag discovery handles its own launch intent as if the
			// intent had arrived through onNewIntent().
			if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(getIntent().getAction())
					|| NfcAdapter.ACTION_TECH_DISCOVERED.equals(getIntent().getAction())) {
				onNewIntent(getIntent());
			} 
		}
		// A tagInfo extra skips the tap and opens the call service at once. It also makes
		// onActivityResult() close this screen on any other result.
		tagInfo = (TagInfo)getIntent().getSerializableExtra("tagInfo");
		if(null != tagInfo){
			startCallService(tagInfo);
		}
	}
	private void initTitle() {
		titleView = (TitleView) findViewById(R.id.point_shopping_confirm_title);
		titleView.titleText.setText("刷NFC确认");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new PointCallCloseListener(this));
	}

	private void initQrButton() {
		qrButton = (LinearLayout) findViewById(R.id.store_point_shopping_qr_btn);
		qrButton.setOnClickListener(new PointCallScanListener(this));
	}
	   @Override
	    protected void onNewIntent(Intent intent) {
	        // The tag is read with MainNFCDealLogic. Only service id "2" goes on to the call
	        // service; any other tag gets a toast, and an unreadable tag gets a different toast.
	        super.onNewIntent(intent);
	        MainNFCDealLogic tagDealLogic = new MainNFCDealLogic(this);
	        TagInfo readTagInfo = tagDealLogic.readTagInfo(intent, this);
	        if (readTagInfo != null) {
	        	if(readTagInfo.getServiceId().equals("2"))
	        	     startCallService(readTagInfo);
	        	else
	        		ToastUtil.show(this,"请刷桌面支付标签！");
			} else {
				ToastUtil.show(this,"读取标签失败，请检查标签是否有正常！");
			}
	    }

	/**
	 * All three entry paths use request code 1, which onActivityResult() checks.
	 */
	private void startCallService(TagInfo tagInfo) {
		Intent intent = new Intent(this, CallServiceActivity.class);
		intent.putExtra("tagInfo", tagInfo);
		intent.putExtra("SellerId", seller.getSellerNo());
		intent.putExtra("Mobile",GouXiangLeApplication.getUserInfo().getMoblie());
		intent.putExtra("isRequestPay", true);
		intent.putExtra("isInMyOrder", true);
		startActivityForResult(intent, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d("BaseTransportActivity", "requestCode=" + requestCode);
		Log.d("BaseTransportActivity", "resultCode=" + resultCode);

		// Result 1 from the call service becomes result 2 here, and PayPointActivity treats 2 as
		// one step forward for the order. On any other result, a screen opened by tap or scan
		// stays open, because the tagInfo field is set only from the intent extra.
		if (requestCode == 1 && resultCode == 1) {
			setResult(2);
			finish();
		} else if (tagInfo != null) {
			finish();
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean AuthCallBack(int dcbautype, int authstate, AuthTarget authtarget) {
		return NfcHelper.authenticateTag(dcbautype, authstate, authtarget);//鉴权必须添加
	}

	@Override
	public void CallBack(CallbackResult result) {
	}

	@Override
	public void onDeteced(int deteced_mode, String content, QrProperty qrProperty) {
		// 二维码识别结果回调
		if(deteced_mode==0){
			Log.d("ConsumeCertificateActivity", qrProperty.toString());
			int serviceId = qrProperty.getCommon().getServiceId();
			if (serviceId == 2) {
				// This local tagInfo shadows the field, so a scan does not change how
				// onActivityResult() behaves. Numeric ids become strings by concatenation, for
				// example seller id 15 becomes "15".
				TagInfo tagInfo = new TagInfo();
				tagInfo.setServiceId(serviceId+"");
				tagInfo.setSellerId(""+qrProperty.getCommon().getSellerId());
				tagInfo.setShopId(""+qrProperty.getCommon().getShopId());
				tagInfo.setTagId(qrProperty.getCommon().getTagId()+"");
				// Variable fields are matched by tag: 40 sets the seller name, 41 the store name
				// and 20 the tag number. Other tags are skipped, and a field that never appears
				// stays unset.
				for (QrVariableProp qrVariableProp : qrProperty.getVariableList()) {
					if(qrVariableProp.getTag()==40){
						tagInfo.setSellerName(qrVariableProp.getValue());
					}else if(qrVariableProp.getTag()==41){
						tagInfo.setSellerStoreName(qrVariableProp.getValue());
					}else if(qrVariableProp.getTag()==20){
						tagInfo.setTagNumber(qrVariableProp.getValue());
					}
				}
				tagInfo.setQrVersion(qrProperty.getVerification());
				startCallService(tagInfo);
			}else{
				ToastUtil.show(this,"请扫桌面支付二维码！");
			}

		}else if (deteced_mode == 1) {
			ToastUtil.show(this,"扫描二维码失败，请重试！");
		}
	
	}
}
