/*
 * Confirms a voucher exchange when the user taps an NFC tag or scans a QR code, then submits the
 * exchange request on a background thread. onCreate reads voucherIds and sellerId from the launch
 * intent. Tag reads in onNewIntent and QR results in onDeteced each build a TagInfo and meet in
 * processTag. processTag compares the tag's seller id with sellerId before starting
 * ConvertCouponApplyThread. The static accessors expose the dialog, voucher ids, extras, logic
 * object and handler to code outside the class, and a result from any launched activity is passed
 * back as this activity's result before it closes.
 */
package com.belbefen.gouxiangle.business.convertcoupon.ui;

import java.util.List;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.nfc.domain.TagInfo;
import com.belbefen.nfcsdktool.entity.AuthTarget;
import com.belbefen.nfcsdktool.entity.CallbackInterface;
import com.belbefen.nfcsdktool.entity.CallbackResult;
import com.belbefen.nfcsdktool.nfc.BaseIOActivity;
import com.belbefen.qrcode.scan.domain.QrProperty;
import com.belbefen.qrcode.scan.domain.QrVariableProp;
import com.belbefen.qrcode.scan.logic.QrScanHandler;

import test.HttpLogShowActivity;

import unnamed.ConvertCouponApplyCloseListener;
import unnamed.ConvertCouponApplyHandler;
import unnamed.ConvertCouponApplyScanClickListener;
import unnamed.ConvertCouponApplyThread;
import unnamed.ConvertCouponLogic;
import unnamed.LoadingDialog;
import unnamed.LoginManager;
import unnamed.MainNFCDealLogic;
import unnamed.NfcHelper;
import unnamed.TagInfoSplicer;
import unnamed.ToastUtil;

/**
 * @Title: {@link ConvertCouponApplyActivity}
 * @Package {@link com.belbefen.gouxiangle.business.convertcoupon.ui}
 * @Description:{兑换券确认}
 */
public class ConvertCouponApplyActivity extends BaseIOActivity implements
		CallbackInterface,QrScanHandler {
    private final String TAG = ConvertCouponApplyActivity.class.getName();
	// 标题控件
	private TitleView titleView;
	private ConvertCouponLogic nfcHelper;
	private String voucherIds;
	private Bundle extras;
	private String sellerId;
	private final int firstCode = 1;
	private final int secondCode = 2;
	private LoadingDialog progressDialog;
	private LinearLayout qrButton;

	/**
	 * Created during field initialization, so it already exists before onCreate runs and
	 * getHandler never returns null.
	 */
	private android.os.Handler handler = new ConvertCouponApplyHandler(this);
	
	/**
	 * These static accessors take the activity explicitly so code outside the class can read its
	 * private fields. progressDialog, nfcHelper, voucherIds and extras stay null until onCreate
	 * assigns them.
	 */
	public static LoadingDialog getProgressDialog(ConvertCouponApplyActivity activity) {
		return activity.progressDialog;
	}

	public static String getVoucherIds(ConvertCouponApplyActivity activity) {
		return activity.voucherIds;
	}

	public static Bundle getExtras(ConvertCouponApplyActivity activity) {
		return activity.extras;
	}

	public static ConvertCouponLogic getNfcHelper(ConvertCouponApplyActivity activity) {
		return activity.nfcHelper;
	}

	public static Handler getHandler(ConvertCouponApplyActivity activity) {
		return activity.handler;
	}

	/**
	 * 初始化ui控件。
	 */
	private void initViews() {
		progressDialog = new LoadingDialog(this);
		nfcHelper = new ConvertCouponLogic(ConvertCouponApplyActivity.this);
		qrButton = ((LinearLayout) findViewById(R.id.store_point_shopping_qr_btn));
		qrButton.setOnClickListener(new ConvertCouponApplyScanClickListener(this));
	}

	/**
	 * 初始化标题栏。
	 */
	private void initTitle() {
		titleView = ((TitleView) findViewById(R.id.point_shopping_confirm_title));
		titleView.titleText.setText("刷NFC确认");// 设置标题
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton
				.setOnClickListener(new ConvertCouponApplyCloseListener(this));
	}
	
	/** 二维码扫描结果回调 */
	@Override
	public void onDeteced(int errCode, String errMsg, QrProperty qrProp) {
		// errCode 0 is handled as a successful scan and 1 as a failed one; any other code is
		// ignored with no message.
		if(errCode == 0){
			Log.d("ConsumeCertificateActivity" , qrProp.toString());
			int serviceId = qrProp.getCommon().getServiceId();
			// Only service ids 2 and 3 are accepted, the same set onNewIntent checks as strings,
			// so both input paths admit the same kinds of tag.
			if(serviceId == 3||serviceId==2){
				TagInfo tagInfo = new  TagInfo();
				// TagInfo stores ids as strings, so each number is converted; processTag can then
				// compare the seller id directly with the string sellerId.
				tagInfo.setServiceId(serviceId + "");
				tagInfo.setSellerId(qrProp.getCommon().getSellerId() +"");
				tagInfo.setShopId(qrProp.getCommon().getShopId() + "");
				tagInfo.setTagId(qrProp.getCommon().getTagId() + "");
				List<QrVariableProp> varList =
						qrProp.getVariableList();
				// Variable properties are matched by tag number: 40 fills the seller name, 41 the
				// store name and 20 the tag number. Other tags are skipped, and a repeated tag
				// overwrites the earlier value.
				for(QrVariableProp p : varList){
					if(p.getTag() == 40){
						tagInfo.setSellerName(p.getValue());
					}else if(p.getTag() == 41){
						tagInfo.setSellerStoreName(p.getValue());
					}else if(p.getTag() == 20){
						tagInfo.setTagNumber(p.getValue() );
					}
				}
				// processTag picks its mismatch message from whether the QR version is null, so
				// the value set here tells that message apart from the NFC one.
				tagInfo.setQrVersion(qrProp.getVerification() );
				processTag(tagInfo);
			}else{
				ToastUtil.showToast(ConvertCouponApplyActivity.this, "请扫桌面支付二维码或领取二维码！");
			}
		}else if(errCode == 1){
			ToastUtil.showToast(ConvertCouponApplyActivity.this, "扫描二维码失败，请重试！");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The child's result code and data are forwarded unchanged to this activity's caller, and
		// the screen closes, whatever the request code was.
		setResult(resultCode, data);
		this.finish();
	}

	@Override
	public boolean AuthCallBack(int sector, int keyType, AuthTarget target) {
		// Authentication for each sector is delegated to NfcHelper, and its boolean goes back to
		// the NFC SDK unchanged.
		return NfcHelper.authenticateTag(sector, keyType, target);
	}

	@Override
	public void CallBack(CallbackResult result) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉窗口标题
		setContentView(R.layout.store_point_shopping_nfc_comfirm_layout);
		titleView = ((TitleView) findViewById(R.id.point_shopping_confirm_title));
		titleView.titleText.setText("刷NFC确认");// 设置标题
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton
				.setOnClickListener(new ConvertCouponApplyCloseListener(this));
		progressDialog = new LoadingDialog(this);
		nfcHelper = new ConvertCouponLogic(ConvertCouponApplyActivity.this);
		qrButton = ((LinearLayout) findViewById(R.id.store_point_shopping_qr_btn));
		qrButton.setOnClickListener(new ConvertCouponApplyScanClickListener(this));
		// The launching intent has to supply voucherIds and sellerId; processTag calls equals on
		// sellerId, so it needs a value before any tag arrives.
		extras = getIntent().getExtras();
		voucherIds = extras.getString("voucherIds");
		sellerId = extras.getString("sellerId");
		// When the activity is started by an NFC tag or tech discovery intent on a device with an
		// NFC adapter, the tag in that intent is handled at once through the same path as later
		// taps.
		if (NfcAdapter.getDefaultAdapter(this) != null)
			if ((("android.nfc.action.TAG_DISCOVERED"
					.equals(getIntent().getAction())) || ("android.nfc.action.TECH_DISCOVERED"
					.equals(getIntent().getAction()))))
				this.onNewIntent(getIntent());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item id 0 is the id onOptionsItemSelected matches to open the HTTP log screen.
		menu.add(Menu.NONE, 0, Menu.NONE, "Debug");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		// Cancels the loading dialog so it is not left showing on a window that is being
		// destroyed.
		progressDialog.cancel();
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A new reader is built for each intent; a null TagInfo from it means the tag could not be
		// read.
		MainNFCDealLogic nFCDealHandler = new MainNFCDealLogic(
				ConvertCouponApplyActivity.this);
		TagInfo tagInfo = nFCDealHandler.readTagInfo(intent,
				ConvertCouponApplyActivity.this);
		if(tagInfo == null){
			ToastUtil.showToast(this, "读取标签失败，请检查标签是否有正常！");
		}else if(tagInfo.getServiceId().equals("2")||tagInfo.getServiceId().equals("3")){
			processTag(tagInfo);
		}else{
			ToastUtil.showToast(ConvertCouponApplyActivity.this, "请刷桌面支付标签或领取标签！");
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuitem) {
		// Although default is listed first, it matches only ids other than 0; the base class still
		// receives every selection afterwards.
		switch (menuitem.getItemId()) {
		default:
			break;
		case 0:
			Intent intent = new Intent(this, HttpLogShowActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			break;
		}
		return super.onOptionsItemSelected(menuitem);
	}

	/** 校验标签所属商家后，通过tagInfo提交兑换申请。 */
	private void processTag(TagInfo tagInfo) {
	    Log.d(TAG, "sellerid="+sellerId);
	    Log.d(TAG, "tagInfo.getSellerId()="+tagInfo.getSellerId());
        // For example, a sellerId of "12" and a tag seller id of "12" lead to submission. "12"
        // against "15" only shows a toast, and nothing is sent.
        if (!sellerId.equals(tagInfo.getSellerId())) {
            if (tagInfo.getQrVersion()==null) {
            	ToastUtil.showToast(ConvertCouponApplyActivity.this, "请刷对应商品的商家标签！");
            }else{
            	ToastUtil.showToast(ConvertCouponApplyActivity.this, "请扫对应商品的商家二维码！");
            }
        }else {
        	String shopId = tagInfo.getShopId();
        	String login_token = LoginManager
        			.getToken(ConvertCouponApplyActivity.this);
        	// The tag is turned into a string by TagInfoSplicer and handed to the thread with the
        	// login token and shop id.
        	String tagInfoJson = TagInfoSplicer.splice(tagInfo);
            // The dialog is shown before the thread starts, so it is already visible while the
            // request runs; other code reaches it through getProgressDialog.
            progressDialog.setMessage("兑换中...");
            progressDialog.show();
            // voucherIds is not passed as an argument; the thread receives the activity, which
            // exposes it through getVoucherIds.
            new ConvertCouponApplyThread(
            		ConvertCouponApplyActivity.this, login_token, tagInfoJson, shopId).start();
		}
	}

}
