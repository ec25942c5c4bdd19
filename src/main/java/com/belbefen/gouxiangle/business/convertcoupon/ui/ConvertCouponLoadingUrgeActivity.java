/*
 * Lets the user urge a seller by tapping an NFC tag or scanning a QR code, and checks that the tag
 * belongs to the seller passed in the launching intent. NFC intents (including the one that
 * launched the activity) go through onNewIntent, and QR results arrive in onDeteced. Both paths
 * build a TagInfo that must carry service id 2, then call urgeByTag. On a seller match, urgeByTag
 * shows the progress dialog and sends the request through urgeHelper, whose replies go to the
 * ConvertCouponUrgeHandler built around this activity. initViews must run before any tag is
 * handled, because it sets the seller id, dialog and helper.
 */
package com.belbefen.gouxiangle.business.convertcoupon.ui;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.nfc.domain.TagInfo;
import com.belbefen.nfcsdktool.entity.AuthTarget;
import com.belbefen.nfcsdktool.entity.CallbackInterface;
import com.belbefen.nfcsdktool.entity.CallbackResult;
import com.belbefen.nfcsdktool.nfc.BaseIOActivity;
import com.belbefen.qrcode.scan.domain.QrProperty;
import com.belbefen.qrcode.scan.domain.QrVariableProp;
import com.belbefen.qrcode.scan.logic.QrScanHandler;

import java.util.List;

import test.HttpLogShowActivity;

import unnamed.MainNFCDealLogic;
import unnamed.NfcManager;
import unnamed.NfcHelper;
import unnamed.TagInfoSplicer;
import unnamed.LoadingDialog;
import unnamed.ToastUtil;
import unnamed.ConvertCouponUrgeHandler;
import unnamed.ScanClickListener;
import unnamed.FinishClickListener2;
import unnamed.CallMenuFetcher;

/**
 * 优惠券兑换 催促界面<br/>
 * 
 */
public class ConvertCouponLoadingUrgeActivity extends BaseIOActivity implements
		CallbackInterface, QrScanHandler
{
	/**
	 * log tag
	 */
	private final String logTag = ConvertCouponLoadingUrgeActivity.class
			.getName();
	/**
	 * Created in initViews with the shared handler; urgeByTag sends the urge request through it.
	 */
	CallMenuFetcher urgeHelper = null;
	private LoadingDialog progressDialog;
	private String sellerId;

	/**
	 * 跳到扫二维码界面的按键
	 */
	private LinearLayout qrButton;
	/**
	 * Built with this activity and handed to CallMenuFetcher, so the request's results come back
	 * through this handler.
	 */
	private Handler handler = new ConvertCouponUrgeHandler(this);
	private TitleView titleView;
	public final static int REQUEST_CODE_SCAN = 107;
	public final static int REQUEST_CODE_NFC = 108;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// A result for request code 1 closes this screen whatever its resultCode; other codes only
		// reach super.
		if (requestCode == 1)
		{
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Static accessor that lets outside classes given this activity, such as its handler, reach
	 * the private progress dialog.
	 */
	public static LoadingDialog getProgressDialog(
			ConvertCouponLoadingUrgeActivity activity)
	{
		return activity.progressDialog;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.store_point_shopping_nfc_comfirm_layout);

		titleView = (TitleView) findViewById(R.id.point_shopping_confirm_title);

		// 初始化标题层的内容
		titleView.titleText.setText("\u5237NFC\u786e\u8ba4");

		// 隐藏分享按钮栏
		titleView.settingButton.setVisibility(View.GONE);

		titleView.backButton.setOnClickListener(new FinishClickListener2(this));
		// Must come before the onNewIntent call below, because urgeByTag needs the sellerId,
		// progressDialog and urgeHelper set here.
		initViews();

		NfcManager nfcManager = NfcManager.instance;
		// 检验是否是通过NFC启动的
		if ((NfcManager.getAdapter() != null)
				&& (NfcAdapter.ACTION_TAG_DISCOVERED.equals(getIntent()
						.getAction())
				|| NfcAdapter.ACTION_TECH_DISCOVERED
						.equals(getIntent().getAction())))
		{
			// Runs only when an NFC adapter exists and the launch action is tag-discovered or
			// tech-discovered. The launching intent is then processed exactly like one delivered
			// later.
			onNewIntent(getIntent());
		}
	}

	private void initViews()
	{
		// If the extra is absent this is null, and then no tag can match in urgeByTag, since
		// equals(null) is false.
		sellerId = this.getIntent().getStringExtra("sellerId");
		Log.d(logTag, "sellerId=" + sellerId);
		progressDialog = new LoadingDialog(this);
		urgeHelper = new CallMenuFetcher(this, handler);

		qrButton = (LinearLayout) findViewById(R.id.store_point_shopping_qr_btn);
		qrButton.setOnClickListener(new ScanClickListener(this));

	}

	/**
	 * 催促店家支持同券相关操作
	 */
	private void urgeByTag(TagInfo tagInfo)
	{
		// The tag's seller id must be non-null here. On a mismatch, the toast depends on origin:
		// QR-built tags have qrVersion set in onDeteced.
		if (!tagInfo.getSellerId().equals(sellerId))
		{
			if (tagInfo.getQrVersion() != null)
			{
				ToastUtil.showToast(this, "\u8bf7\u626b\u5bf9\u5e94\u5546\u54c1\u7684\u5546\u5bb6\u4e8c\u7ef4\u7801\uff01");
			}
			else
			{
				ToastUtil.showToast(this, "\u8bf7\u5237\u5bf9\u5e94\u5546\u54c1\u7684\u5546\u5bb6\u6807\u7b7e\uff01");
			}
		}
		else
		{
			progressDialog
					.setMessage("\u6b63\u5728\u50ac\u4fc3");
			progressDialog.show();
			// On a match, the tag is spliced into a summary string and sent. Its seller id doubles
			// as the service type, the literal "ServiceDesc" is the description, the logged-in
			// user's mobile number is the customer id, and the last argument is 1.
			String orderSummary = TagInfoSplicer.splice(tagInfo);

			String serviceMType = tagInfo.getSellerId();
			String customerId = GouXiangLeApplication.getUserInfo().getMoblie();
			urgeHelper
					.sendCallService(
							orderSummary,
							"\u5feb\u70b9\u5427\uff0c\u6211\u7b49\u7684\u82b1\u513f\u90fd\u8c22\u4e86\uff01",
							serviceMType, "ServiceDesc",
							customerId, 1);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Item id 0 is the one onOptionsItemSelected checks to open the HTTP log screen.
		menu.add(0, 0, 0, "Debug");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy()
	{
		// Cancelled here so the dialog does not outlive the activity window.
		progressDialog.cancel();
		super.onDestroy();
	}

	@Override
	public void onDeteced(int errorCode, String errorInfo, QrProperty property)
	{
		// Code 0 is success and code 1 shows a failure toast; any other code is ignored.
		if (errorCode == 0)
		{
			int serviceId = property.getCommon().getServiceId();
			// Only service id 2 is accepted, matching the "2" string check on the NFC path.
			if (serviceId == 2)
			{
				TagInfo tagInfo = new TagInfo();
				// Numeric fields are turned into strings with + "", so a service id of 2 becomes
				// "2".
				tagInfo.setServiceId(serviceId + "");
				tagInfo.setSellerId(property.getCommon().getSellerId() + "");
				tagInfo.setShopId(property.getCommon().getShopId() + "");
				tagInfo.setTagId(property.getCommon().getTagId() + "");

				List<QrVariableProp> propVars = property.getVariableList();
				// Variable tags 40, 41 and 20 fill the seller name, store name and tag number;
				// other tags are skipped, and a repeated tag keeps its last value.
				for (QrVariableProp qrVariableProp : propVars)
				{
					if (qrVariableProp.getTag() == 40)
					{
						tagInfo.setSellerName(qrVariableProp.getValue());
					}
					else if (qrVariableProp.getTag() == 41)
					{
						tagInfo.setSellerStoreName(qrVariableProp.getValue());
					}
					else if (qrVariableProp.getTag() == 20)
					{
						tagInfo.setTagNumber(qrVariableProp.getValue());
					}
				}
				// Setting the QR version is what marks this TagInfo as QR-built for the message
				// choice in urgeByTag.
				tagInfo.setQrVersion(property.getVerification());
				urgeByTag(tagInfo);
			}
			else
			{
				ToastUtil.showToast(this, "\u8bf7\u626b\u684c\u9762\u652f\u4ed8\u4e8c\u7ef4\u7801\uff01");
			}

		}
		else if (errorCode == 1)
		{
			ToastUtil.showToast(this, "\u626b\u63cf\u4e8c\u7ef4\u7801\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
		}
	}

	/**
	 * 处理跳转回来此页面的情况<br/>
	 */
	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		MainNFCDealLogic nfcDealLogic = new MainNFCDealLogic(this);
		// A new reader is built for each intent; a null result means the tag could not be read.
		TagInfo tagInfo = nfcDealLogic.readTagInfo(intent, this);

		if (tagInfo == null)
		{
			ToastUtil.showToast(this, "\u8bfb\u53d6\u6807\u7b7e\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u6807\u7b7e\u662f\u5426\u6709\u6b63\u5e38\uff01");
		}
		else if (!tagInfo.getServiceId().equals("2"))
		{
			ToastUtil.showToast(this, "\u8bf7\u5237\u684c\u9762\u652f\u4ed8\u6807\u7b7e\uff01");
		}
		else
		{
			urgeByTag(tagInfo);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == 0)
		{
			Intent intent = new Intent(this, HttpLogShowActivity.class);
			// NEW_TASK starts the log screen as a separate task.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * NFC验证回调
	 */
	@Override
	public boolean AuthCallBack(int type, int block, AuthTarget target)
	{
		// Tag key authentication is delegated to NfcHelper, and its boolean answer goes back to
		// the NFC SDK.
		return NfcHelper.authenticateTag(type, block, target);
	}

	/**
	 * NFC功能回调
	 */
	@Override
	public void CallBack(CallbackResult result)
	{

	}

}
