/*
 * Confirmation screen that sends a pending service call only after the user scans an NFC tag or a
 * QR code. The call fields arrive as intent extras from CallServiceActivity. A tag read in
 * onNewIntent, or a QR result in onDeteced, is accepted only when its service id is 2; submitTag
 * then stamps the scan time, stores the tag and sends the call through CallMenuFetcher with this
 * activity's handler. Refreshing StoreActivity.lastScanTime lets later calls from
 * CallServiceActivity skip this page until that time expires.
 */
package com.belbefen.gouxiangle.business.service.ui;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.store.ui.StoreActivity;
import com.belbefen.gouxiangle.nfc.domain.TagInfo;
import com.belbefen.nfcsdktool.entity.AuthTarget;
import com.belbefen.nfcsdktool.entity.CallbackInterface;
import com.belbefen.nfcsdktool.entity.CallbackResult;
import com.belbefen.nfcsdktool.nfc.BaseIOActivity;
import com.belbefen.qrcode.scan.domain.QrProperty;
import com.belbefen.qrcode.scan.domain.QrVariableProp;
import com.belbefen.qrcode.scan.logic.QrScanHandler;

import unnamed.CallMenuFetcher;
import unnamed.CallServiceConfirmHandler;
import unnamed.ConfirmCloseListener;
import unnamed.CreditScanClickListener;
import unnamed.LoadingDialog;
import unnamed.LoginInfoHelper;
import unnamed.MainNFCDealLogic;
import unnamed.NfcHelper;
import unnamed.TagInfoSplicer;
import unnamed.ToastUtil;

/**
 * 呼叫服务确认页面（刷标签或扫码确认）
 */
public class CallServiceConfirmActivity extends BaseIOActivity implements CallbackInterface, QrScanHandler {
    
    private LinearLayout qrButton;
    private String sellerId;
    private String serviceName;
    private String serviceDesc;
    private String mobile;
    private LoadingDialog loadingDialog;
    private TitleView titleView;
    private int serviceType;
    
    private Handler handler = new CallServiceConfirmHandler(this);
    
    /**
     * Must run after setContentView because it looks up the QR button. It also creates the loading
     * dialog that submitTag and onDestroy rely on. ServiceType falls back to 1 when it is absent.
     */
    private void readIntentExtras() {
        sellerId = getIntent().getStringExtra("sellerId");
        serviceName = getIntent().getStringExtra("serviceName");
        serviceDesc = getIntent().getStringExtra("ServiceDesc");
        mobile = getIntent().getStringExtra("Mobile");
        serviceType = getIntent().getIntExtra("ServiceType", 1);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("正在呼叫...");
        qrButton = (LinearLayout) findViewById(R.id.store_point_shopping_qr_btn);
        qrButton.setOnClickListener(new CreditScanClickListener(this));
        
    }
    
    private void submitTag(TagInfo tagInfo) {
        // The time is stamped before sending, so even a call that fails counts as a fresh scan for
        // CallServiceActivity's expiry check.
        StoreActivity.lastScanTime = System.currentTimeMillis();
        LoginInfoHelper.saveTagInfo(this, tagInfo);
        String tagIdValue = TagInfoSplicer.splice(tagInfo);
        loadingDialog.show();
        new CallMenuFetcher(this, handler).sendCallService(tagIdValue, serviceName, sellerId, serviceDesc, mobile
                , serviceType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);       
        setContentView(R.layout.store_point_shopping_nfc_comfirm_layout);
        initTitle();
        readIntentExtras();
        // When this activity was itself launched by a tag- or tech-discovered NFC intent, the tag
        // is handled at once; the null-adapter check skips this on devices without NFC.
        if (NfcAdapter.getDefaultAdapter(this) != null
                && (NfcAdapter.ACTION_TAG_DISCOVERED.equals(getIntent().getAction()) || NfcAdapter.ACTION_TECH_DISCOVERED
                .equals(getIntent().getAction()))) {
            onNewIntent(getIntent());
        }
    }
    
    private void initTitle() {
        titleView = (TitleView) findViewById(R.id.point_shopping_confirm_title);
        titleView.titleText.setText("刷NFC确认");
        titleView.settingButton.setVisibility(View.GONE);
        titleView.backButton.setOnClickListener(new ConfirmCloseListener(this));
    }
    

    @Override
    protected void onDestroy() {
        // Cancels the dialog so it is not left showing on a window that is being destroyed.
        loadingDialog.cancel();
        super.onDestroy();
    }
    
    @Override
	public boolean AuthCallBack(int resCode, int sectCode, AuthTarget target) {
		// Tag authentication is delegated to NfcHelper, and its boolean is returned unchanged.
		return NfcHelper.authenticateTag(resCode, sectCode, target);
	}

	@Override
	public void CallBack(CallbackResult result) {
	    
	}
    
    @Override
    public void onDeteced(int resultCode, String message, QrProperty props) {
        // Only code 0 reads the scanned properties; code 1 shows a retry toast, and any other code
        // is ignored.
        if (resultCode == 0) {
            Log.d("ConsumeCertificateActivity", props.toString());
            int serviceId = props.getCommon().getServiceId();
            // Only service id 2 is accepted, the same check onNewIntent applies to NFC tags.
            if (serviceId == 2) {
                TagInfo tagInfo = new TagInfo();
                // Numeric fields are turned into strings by concatenating them with "" so they fit
                // TagInfo's string setters.
                tagInfo.setServiceId("" + serviceId);
                tagInfo.setSellerId("" + props.getCommon().getSellerId());
                tagInfo.setShopId("" + props.getCommon().getShopId());
                tagInfo.setTagId("" + props.getCommon().getTagId());
                for (QrVariableProp var : props.getVariableList()) {
                    // Entries with tag 40, 41 and 20 fill the seller name, store name and tag
                    // number. Other tags are skipped, and a later entry with the same tag
                    // overwrites an earlier one.
                    if (var.getTag() == 40) {
                        tagInfo.setSellerName(var.getValue());
                    } else if (var.getTag() == 41) {
                        tagInfo.setSellerStoreName(var.getValue());
                    } else if (var.getTag() == 20) {
                        tagInfo.setTagNumber(var.getValue());
                    }
                }
                tagInfo.setQrVersion(props.getVerification());
                submitTag(tagInfo);
                
            } else {
                ToastUtil.show(this, "请扫桌面支付二维码！");
            }
            
        } else if (resultCode == 1) {
            ToastUtil.show(this, "扫描二维码失败，请重试！");
        }
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MainNFCDealLogic mainNfcLogic = new MainNFCDealLogic(this);
        TagInfo result = mainNfcLogic.readTagInfo(intent, this);
        // A failed read gives null, and an accepted tag must carry service id "2", compared as a
        // string; only then is it submitted.
        if (result == null) {
            ToastUtil.show(this, "读取标签失败，请检查标签是否有正常！");
        } else if (!result.getServiceId().equals("2")) {
            ToastUtil.show(this, "请刷桌面支付标签！");
        } else {
            submitTag(result);
        }
    }
    
    /**
     * Gives other classes access to this page's loading dialog.
     */
    public static LoadingDialog getLoadingDialog(CallServiceConfirmActivity activity) {
        return activity.loadingDialog;
    }
}
