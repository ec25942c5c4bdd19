/*
 * Confirms a lucky draw by checking that a tag, read over NFC or decoded from a QR scan, belongs
 * to the current seller. Both paths must produce a TagInfo with service id 2 and a seller id equal
 * to sellerInfo's seller number. Only then does startDraw show a loading dialog and run
 * DrawWithTagThread with a shared PlayGameLogic. When the activity is launched by an NFC discovery
 * intent, onCreate routes that intent through onNewIntent so the same checks apply.
 */
package com.belbefen.gouxiangle.business.game.ui;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.nfc.domain.TagInfo;
import com.belbefen.nfcsdktool.entity.AuthTarget;
import com.belbefen.nfcsdktool.entity.CallbackInterface;
import com.belbefen.nfcsdktool.entity.CallbackResult;
import com.belbefen.nfcsdktool.nfc.BaseIOActivity;
import com.belbefen.qrcode.scan.domain.QrProperty;
import com.belbefen.qrcode.scan.domain.QrVariableProp;
import com.belbefen.qrcode.scan.logic.QrScanHandler;

import java.util.List;

import unnamed.BackClickListener7;
import unnamed.DrawWithTagThread;
import unnamed.MainNFCDealLogic;
import unnamed.NfcHelper;
import unnamed.NfcManager;
import unnamed.PlayGameLogic;
import unnamed.ScanClickListener2;
import unnamed.ToastUtil;

public class LuckyDrawBlushStartActivity extends BaseIOActivity implements CallbackInterface, QrScanHandler {
	
	private LinearLayout qrButton;
	private PlayGameLogic playGameLogic;
	private TitleView titleView;
	private SellerInfo sellerInfo;
	
	@Override
	public void CallBack(CallbackResult arg0) {
	}

	/**
	 * Passes the SDK's sector and block authentication request to NfcHelper and returns its
	 * answer.
	 */
	@Override
	public boolean AuthCallBack(int sector, int block, AuthTarget target) {
		return NfcHelper.authenticateTag(sector, block, target);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or Android throws AndroidRuntimeException.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lucky_draw_comfirm_start_layout);
		// Has to run before the NFC handling below, because onNewIntent reads sellerInfo.
		initViews();
		
		NfcManager nfcManager = NfcManager.instance;
		// Skipped when the device has no NFC adapter or the launch intent isn't a tag or tech
		// discovery.
		if (NfcManager.getAdapter() != null) {
			if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(getIntent().getAction())
					|| NfcAdapter.ACTION_TECH_DISCOVERED.equals(getIntent().getAction())) {
				onNewIntent(getIntent());
			}
		}
	};
	
	
	@Override
	protected void onNewIntent(android.content.Intent intent) {
		super.onNewIntent(intent);
		// A null result means the tag could not be read.
		TagInfo tagInfo = new MainNFCDealLogic(this).readTagInfo(intent, this);
		if (tagInfo == null) {
			ToastUtil.show(LuckyDrawBlushStartActivity.this, "读取标签失败，请检查标签是否有正常！");
		} else if (!tagInfo.getServiceId().equals("2")) {
			ToastUtil.show(LuckyDrawBlushStartActivity.this, "请刷桌面支付标签！");
		} else if (!sellerInfo.getSellerNo().equals(tagInfo.getSellerId())) {
			ToastUtil.show(LuckyDrawBlushStartActivity.this, "请刷商品对应商家的标签！");
		} else {
			startDraw(tagInfo);
		}
	};
	
	private void initViews(){
		sellerInfo = (SellerInfo) getIntent().getSerializableExtra("sellerInfo");
		titleView = (TitleView)findViewById(R.id.lucky_draw_confirm_title);
		titleView.settingButton.setVisibility(View.GONE);
		titleView.titleText.setText("抽奖");
		titleView.backButton.setOnClickListener(new BackClickListener7(this));
		qrButton = (LinearLayout)findViewById(R.id.lucky_draw_confirm_qr_btn);
		qrButton.setOnClickListener(new ScanClickListener2(this));
	}

	@Override
	public void onDeteced(int resultCode, String message, QrProperty qrProperty) {
		
		if(resultCode == 0){
			Log.d("BaseTransportActivity", qrProperty.toString());
			// Unlike the NFC path's string "2", this compares ints, and the seller id is turned
			// into a string for the match: seller id 1005 becomes "1005".
			if(qrProperty.getCommon().getServiceId() == 2){
				if(sellerInfo.getSellerNo().equals(qrProperty.getCommon().getSellerId() + "")){
					
					// Fills the same TagInfo fields the NFC reader yields, so startDraw treats
					// both paths alike.
					TagInfo tagInfo = new TagInfo();
					tagInfo.setServiceId(qrProperty.getCommon().getServiceId() + "");
					tagInfo.setSellerId(qrProperty.getCommon().getSellerId() + "");
					tagInfo.setShopId(qrProperty.getCommon().getShopId() + "");
					tagInfo.setTagId(qrProperty.getCommon().getTagId() + "");
					
					List<QrVariableProp> variableList = qrProperty.getVariableList();
					// Tags 40, 41 and 20 set the seller name, store name and tag number; other
					// tags are ignored, and a repeated tag keeps its last value.
					for(QrVariableProp prop : variableList){
						if(prop.getTag() == 40){
							tagInfo.setSellerName(prop.getValue());
						}else if(prop.getTag() == 41){
							tagInfo.setSellerStoreName(prop.getValue());
						}else if(prop.getTag() == 20){
							tagInfo.setTagNumber(prop.getValue());
						}
					}
					
					tagInfo.setQrVersion(qrProperty.getVerification());
					startDraw(tagInfo);
				}else{
					ToastUtil.show(LuckyDrawBlushStartActivity.this, "请扫商品对应商家的二维码！");
				}
			}else{
				ToastUtil.show(LuckyDrawBlushStartActivity.this, "请扫桌面支付二维码！");
			}
		}else if(resultCode == 1){
			ToastUtil.show(LuckyDrawBlushStartActivity.this, "扫描二维码失败，请重试！");
		}
	}
	
	
	private void startDraw(TagInfo tagInfo){
		// Created once on the first draw and reused, so onDestroy can cancel its loading dialog.
		if(playGameLogic == null){
			playGameLogic = new PlayGameLogic(this);
		}
		PlayGameLogic logic = playGameLogic;
		String sellerNo = sellerInfo.getSellerNo();
		logic.loadingDialog.setMessage("请求抽奖游戏中...");
		// The dialog is shown before the background thread starts, so it is already visible when
		// the request begins.
		logic.loadingDialog.show();
		// request the draw in the background
		new DrawWithTagThread(logic, tagInfo, sellerNo, "1").start();
	}
	
	@Override
	protected void onDestroy() {
		// playGameLogic is still null when no draw was started, so there is no dialog to cancel.
		if(playGameLogic != null){
			playGameLogic.loadingDialog.cancel();
		}
		super.onDestroy();
	};
}
