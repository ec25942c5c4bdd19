/*
 * Lets the user pick a recharge channel for an amount passed in the "money" extra. onCreate parses
 * that amount into cents, shows it as a label and keeps the channel list hidden. When LoginManager
 * returns a token, it also shows the loading dialog and starts a PaymentModeLoader with the
 * activity and token. Static accessors that take the activity as an argument expose its private
 * fields to code outside the class: storing loaded channels, building rows, recording the chosen
 * channel, card, mode and bank, and reading the cents, dialog and handler. onActivityResult turns
 * the pay screen's result codes into toasts.
 */
package com.belbefen.gouxiangle.business.purse.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.purse.domain.RechargeChannel;
import com.belbefen.paychannel.view.BussPayClient;

import java.util.List;

import unnamed.ApplyRechargeLogic;
import unnamed.ChannelClickListener;
import unnamed.LoadingDialog;
import unnamed.LoginManager;
import unnamed.PayMentModeBackListener;
import unnamed.PayMentModeHandler;
import unnamed.PaymentModeLoader;
import unnamed.ToastUtil;

/**
 * 充值方式选择
 */
public class PayMentModeActivity extends BaseActivity implements
		BussPayClient.BussPayCallBackListener {
	private static String TAG = "PayMentModeActivity";
	private TitleView titleView;
	private LinearLayout paymentListLayout;
	private ScrollView paymentScrollView;
	/**
	 * Raw list whose entries are cast to RechargeChannel when rows are built; it is null until
	 * setChannelList runs, so populateChannelList before that throws a NullPointerException.
	 */
	private List channelList;
	/**
	 * The four selections are written only through the static setters below; of them only
	 * selectedBank has a getter here.
	 */
	private String selectedChannel;
	private String selectedCard;
	private String selectedMode;
	private String selectedBank;
	private TextView moneyText;
	private float moneyFloat;
	/**
	 * Amount in cents, taken from the "money" extra by multiplying by 100 and rounding: "35.10"
	 * gives 3509.9998f, then 3510.
	 */
	private int moneyCents;
	private LoadingDialog loadingDialog;
	private ApplyRechargeLogic paymentTask;
	private static final int PAY_REQUEST_CODE_A = 0x1001;
	private static final int PAY_REQUEST_CODE_B = 0x1002;
	private String moneyString;
	/**
	 * Bound to this activity when the instance is constructed and handed out by getHandler.
	 */
	private Handler handler=new PayMentModeHandler(this);

	/**
	 * Repeats the view setup done inline at the top of onCreate; calling it also re-reads and
	 * re-parses the "money" extra.
	 */
	private void initViews() {
		titleView = (TitleView) findViewById(R.id.purse_payment_title);
		moneyString = getIntent().getStringExtra("money");
		moneyFloat = Float.parseFloat(moneyString) * 100;
		moneyCents = Math.round(moneyFloat);
		moneyText = (TextView) findViewById(R.id.purse_recharge_money);
		moneyText.setText("￥" + moneyString);
		paymentListLayout = (LinearLayout) findViewById(R.id.my_purse_list);
		paymentScrollView = (ScrollView) findViewById(R.id.my_purse_pay_payment_slv);
		loadingDialog = new LoadingDialog(this);
		paymentScrollView.setVisibility(View.GONE);
	}

	/**
	 * Same row-building steps as populateChannelList, applied to this instance.
	 */
	private void showChannelList() {
		paymentScrollView.setVisibility(View.VISIBLE);
		paymentListLayout.removeAllViews();
		LayoutInflater inflater = LayoutInflater.from(this);
		for (int i = 0; i < channelList.size(); i++) {
			View view = inflater.inflate(R.layout.purser_payment_list_item,
					null);
			LinearLayout itemLayout = (LinearLayout) view
					.findViewById(R.id.purse_payment_ral);
			TextView nameText = (TextView) view
					.findViewById(R.id.purse_payment_item_name);
			nameText.setText(((RechargeChannel) channelList.get(i))
					.getChannelName());
			// Each listener keeps the row's position i, which matches that channel's index in
			// channelList.
			itemLayout.setOnClickListener(new ChannelClickListener(this, i));
			paymentListLayout.addView(view);
		}
	}

	private void initTitleBar() {
		Resources resources = getResources();
		titleView.titleText.setText(resources
				.getString(R.string.select_bind_account_title));
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new PayMentModeBackListener(
				this));
	}

	/**
	 * Does nothing when there is no token: no dialog is shown and the list stays hidden.
	 */
	private void loadChannels() {
		String token = LoginManager.getToken(this);
		if (token != null) {
			loadingDialog.setMessage("获取数据中...");
			loadingDialog.show();
			PaymentModeLoader thread = new PaymentModeLoader(this, token);
			thread.start();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "requestCode ：" + requestCode + "resultCode :" + resultCode);
		// RESULT_OK (-1) lands here and shows a network error toast; the per-code handling below
		// runs only for other result codes, and super is called only in that branch.
		if (resultCode == RESULT_OK) {
			ToastUtil.showToast(this, "网络异常！");
		} else {
			// For request 0x1, 0xA means success, 0xB plain failure, 0xC user cancel and 0xD
			// failure to get the order; any other code shows nothing.
			if (requestCode == 0x1 && resultCode == 0xA) {
				ToastUtil.showToast(this, "充值成功！");
				// Result 1 is set before finish so the caller of this screen receives it.
				setResult(1);
				finish();
				Log.d(TAG, "pay.........ok");
			}
			if (requestCode == 0x1 && resultCode == 0xB) {
				ToastUtil.showToast(this, "支付失败!");
			}
			if (requestCode == 0x1 && resultCode == 0xC) {
				ToastUtil.showToast(this, "支付失败,用户取消了支付!");
			}
			if (requestCode == 0x1 && resultCode == 0xD) {
				ToastUtil.showToast(this, "支付失败,获取订单信息失败!");
			}
			super.onActivityResult(requestCode, resultCode, data);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.purse_payment);
		// Created first so getPaymentTask returns a non-null object as soon as onCreate has run.
		paymentTask = new ApplyRechargeLogic();
		titleView = (TitleView) findViewById(R.id.purse_payment_title);
		moneyString = getIntent().getStringExtra("money");
		// The "money" extra must be present and numeric. Float.parseFloat throws on null or
		// non-numeric text, and onCreate then fails. The label shows the extra exactly as passed,
		// while moneyCents is rounded to the nearest cent, as the float product may fall just short.
		moneyFloat = Float.parseFloat(moneyString) * 100;
		moneyCents = Math.round(moneyFloat);
		moneyText = (TextView) findViewById(R.id.purse_recharge_money);
		moneyText.setText("￥" + moneyString);
		paymentListLayout = (LinearLayout) findViewById(R.id.my_purse_list);
		paymentScrollView = (ScrollView) findViewById(R.id.my_purse_pay_payment_slv);
		loadingDialog = new LoadingDialog(this);
		// Hidden until populateChannelList makes it visible, so until channels arrive no list area
		// shows.
		paymentScrollView.setVisibility(View.GONE);
		Resources resources = getResources();
		titleView.titleText.setText(resources
				.getString(R.string.select_bind_account_title));
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new PayMentModeBackListener(
				this));
		String token = LoginManager.getToken(this);
		// With a null token nothing is loaded and the dialog stays hidden.
		if (token != null) {
			loadingDialog.setMessage("获取数据中...");
			loadingDialog.show();
			PaymentModeLoader thread = new PaymentModeLoader(this, token);
			thread.start();
		}
	}

	@Override
	protected void onDestroy() {
		// The dialog is cancelled before super.onDestroy so it is not left open past the activity;
		// the null check covers destruction before onCreate created it.
		if (loadingDialog != null) {
			loadingDialog.cancel();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity and the event still goes on to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void payCallBack(boolean result) {
		Log.d(TAG, "result=" + result);

	}

	public static LoadingDialog getLoadingDialog(PayMentModeActivity paymentModeActivity) {
		return paymentModeActivity.loadingDialog;
	}

	public static String getTag() {
		return TAG;
	}

	/**
	 * Each static setter assigns the field and returns the value just stored.
	 */
	public static String setSelectedMode(PayMentModeActivity paymentModeActivity, String string) {
		paymentModeActivity.selectedMode = string;
		return paymentModeActivity.selectedMode;
	}

	/**
	 * removeAllViews runs first so a second call replaces the rows instead of appending
	 * duplicates; channelList must be set, and an empty list leaves the area visible with no rows.
	 */
	public static void populateChannelList(PayMentModeActivity paymentModeActivity) {
		paymentModeActivity.paymentScrollView.setVisibility(View.VISIBLE);
		paymentModeActivity.paymentListLayout.removeAllViews();
		LayoutInflater inflater = LayoutInflater.from(paymentModeActivity);
		for (int i = 0; i < paymentModeActivity.channelList.size(); i++) {
			// Inflated with no parent, so the layout_ attributes on the row's root are ignored and
			// addView gives it the LinearLayout's default params.
			View view = inflater.inflate(R.layout.purser_payment_list_item, null);
			LinearLayout itemLayout = (LinearLayout) view.findViewById(R.id.purse_payment_ral);
			TextView nameText = (TextView) view.findViewById(R.id.purse_payment_item_name);
			nameText.setText(((RechargeChannel) (paymentModeActivity.channelList.get(i))).getChannelName());
			itemLayout.setOnClickListener(new ChannelClickListener(paymentModeActivity, i));
			paymentModeActivity.paymentListLayout.addView(view);
		}
	}

	public static List setChannelList(PayMentModeActivity paymentModeActivity, List channelLists) {
		paymentModeActivity.channelList = channelLists;
		return paymentModeActivity.channelList;
	}

	public static List getChannelList(PayMentModeActivity paymentModeActivity) {
		return paymentModeActivity.channelList;
	}

	public static String setSelectedChannel(PayMentModeActivity paymentModeActivity,
			String string) {
		paymentModeActivity.selectedChannel = string;
		return paymentModeActivity.selectedChannel;
	}

	public static String setSelectedBank(PayMentModeActivity paymentModeActivity, String string) {
		paymentModeActivity.selectedBank=string;
		return paymentModeActivity.selectedBank;
	}

	public static String getSelectedBank(PayMentModeActivity paymentModeActivity) {
		return paymentModeActivity.selectedBank;
	}

	/**
	 * Returns the rounded cents computed in onCreate, e.g. 12 for a "money" extra of "0.12".
	 */
	public static int getMoneyCents(PayMentModeActivity paymentModeActivity) {
		return paymentModeActivity.moneyCents;
	}

	public static ApplyRechargeLogic getPaymentTask(PayMentModeActivity paymentModeActivity) {
		return paymentModeActivity.paymentTask;
	}

	public static String setSelectedCard(PayMentModeActivity paymentModeActivity,
			String string) {
		paymentModeActivity.selectedCard= string;
		return paymentModeActivity.selectedCard;
	}

	public static TextView getMoneyText(PayMentModeActivity paymentModeActivity) {
		return paymentModeActivity.moneyText;
	}
  public static Handler getHandler(PayMentModeActivity paymentModeActivity){
	  return  paymentModeActivity.handler;
  }

}
