/*
 * Lets the user turn password-free payment on or off for three trade types and set the amount
 * limit for each payment. onCreate starts a QueryTradeSecurityThread; setSecurityResult stores the
 * reply and applySecurityInfo shows it by ticking the matching boxes. A checkbox change is sent
 * only while canSend is true. Each send clears canSend, locks the boxes and shows that box's
 * progress bar, and enableCheckListener re-arms the check listener. A new limit coming back from
 * the amount screen resubmits every checked type with option "1".
 */
package com.belbefen.gouxiangle.business.purse.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.jsonmodel.purse.QryTradeSecurityResp;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoginManager;
import unnamed.QueryTradeSecurityThread;
import unnamed.SetNullPassWordLogic;
import unnamed.SetNullPasswordBackListener;
import unnamed.SetNullPasswordHandler;
import unnamed.SetNullPasswordMoneyListener;
import unnamed.SetTradeSecurityThread;

public class SetNullPassWordActivity extends BaseActivity implements
		CompoundButton.OnCheckedChangeListener {

	private static final int NONE_TYPE = 0;
	private static final int AMOUNT_TYPE = 1;
	private static final int CHECK_TYPE_2 = 2;
	private static final int CHECK_TYPE_3 = 3;
	private static final int CHECK_TYPE_4 = 4;

	private TitleView titleView;

	private LinearLayout amountLayout;
	private TextView amountText;

	/**
	 * checkBoxes, progressBars and typeCodes share indexes: box i stands for trade type
	 * typeCodes[i] and shows progressBars[i] while its change is being sent.
	 */
	private CheckBox[] checkBoxes = new CheckBox[3];
	private ProgressBar[] progressBars = new ProgressBar[3];

	private String[] typeCodes = { "1", "2", "3" };

	/**
	 * Default limit shown when the queried setting has no Type array; replaced by SecurityAmount
	 * or by the amount screen's "money" result.
	 */
	private String amountLimit = "200";

	private SetNullPassWordLogic netHelper;

	/**
	 * Stays -1 until the first sent checkbox change sets it from the box id.
	 */
	private int selectedIndex = -1;
	/**
	 * Starts false, so setChecked calls in refreshAmountView, which fire onCheckedChanged, do not
	 * send anything before enableCheckListener sets it.
	 */
	private boolean canSend = false;

	private QryTradeSecurityResp securityResult;

	/**
	 * Records the isChecked value of the last sent change; isLastChecked exposes it.
	 */
	private boolean lastChecked = false;

	private Handler handler = new SetNullPasswordHandler(this);

	private void initTitle() {
		titleView = (TitleView) findViewById(R.id.purpse_set_nullpassword_title);
		titleView.titleText.setText("免输入交易密码");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new SetNullPasswordBackListener(this));
	}

	// 刷新免输入额度区域显示
	private void refreshAmountView() {
		// A null or empty SecurityAmount leaves the label, the limit and every box untouched.
		if (securityResult.SecurityAmount == null
				|| "".equals(securityResult.SecurityAmount)) {
			return;
		}

		if (securityResult.Type == null) {
			amountText.setText("每次限额：" + amountLimit + "元");
		}

		// Example: Type {"2","3"} and SecurityAmount "500" set amountLimit to "500", show the 500
		// limit, and tick boxes 1 and 2. Codes not in typeCodes are ignored, and boxes whose code
		// is absent are not unticked.
		if (securityResult.Type != null && securityResult.Type.length > 0) {
			amountLimit = securityResult.SecurityAmount;
			amountText.setText("每次限额：" + securityResult.SecurityAmount + "元");
			String[] types = securityResult.Type;
			for (String type : types) {
				for (int i = 0; i < typeCodes.length; i++) {
					if (type.equals(typeCodes[i])) {
						checkBoxes[i].setChecked(true);
						break;
					}
				}
			}
		}
	}

	private void initViews() {
		amountLayout = (LinearLayout) findViewById(R.id.purse_setting_nullpassword_moneyllay);
		amountText = (TextView) findViewById(R.id.purse_setting_nullpassword_moneyllay_tv);
		progressBars[0] = (ProgressBar) findViewById(R.id.purse_settting_nullpassword_pbar1);
		progressBars[1] = (ProgressBar) findViewById(R.id.purse_settting_nullpassword_pbar2);
		progressBars[2] = (ProgressBar) findViewById(R.id.purse_settting_nullpassword_pbar3);
		// Every bar starts hidden and is shown only for a box whose change is being submitted.
		progressBars[0].setVisibility(View.GONE);
		progressBars[1].setVisibility(View.GONE);
		progressBars[2].setVisibility(View.GONE);
		checkBoxes[0] = (CheckBox) findViewById(R.id.purse_settting_nullpassword_cbox1);
		checkBoxes[1] = (CheckBox) findViewById(R.id.purse_settting_nullpassword_cbox2);
		checkBoxes[2] = (CheckBox) findViewById(R.id.purse_settting_nullpassword_cbox3);

		checkBoxes[0].setOnCheckedChangeListener(this);
		checkBoxes[1].setOnCheckedChangeListener(this);
		checkBoxes[2].setOnCheckedChangeListener(this);

		amountLayout.setOnClickListener(new SetNullPasswordMoneyListener(this));

	}

	// 加载安全设置信息
	private void loadSecurityInfo() {
		String token = LoginManager.getToken(this);
		if (token == null) {
			return;
		}

		new QueryTradeSecurityThread(this, token).start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request and result code 1 bring back the new limit under the "money" extra; the label is
		// updated whether or not any box is ticked.
		if (requestCode == 1 && resultCode == 1) {
			amountLimit = data.getStringExtra("money");
			amountText.setText("每次限额：" + data.getStringExtra("money") + "元");
			List<String> types = new ArrayList<String>();
			for (int i = 0; i < checkBoxes.length; i++) {
				if (checkBoxes[i].isChecked()) {
					types.add(typeCodes[i]);
					progressBars[i].setVisibility(View.VISIBLE);
				}
			}
			// With no box ticked, nothing is sent, and only the local limit and label change.
			if (types.size() > 0) {
				submitTypes(types, "1", true);
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.purse_setting_null_password_layout);
		netHelper = new SetNullPassWordLogic(this);
		// 初始化标题
		initTitle();

		// 初始化组件
		initViews();

		// 加载安全配置
		loadSecurityInfo();
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		Log.d("test", "canSend---" + canSend);
		if (canSend) {
			Log.d("test", "buttonView---" + isChecked);

			lastChecked = isChecked;

			// Without a token nothing can be sent, so the boxes stay clickable.
			if (LoginManager.getToken(this) == null) {
				return;
			}

			// 禁止点击所有复选框，等待操作完成
			for (int i = 0; i < checkBoxes.length; i++) {
				checkBoxes[i].setClickable(false);
			}

			// An unrecognised id leaves selectedIndex at its previous value, which is then used to
			// pick the type code and progress bar.
			switch (buttonView.getId()) {
			case R.id.purse_settting_nullpassword_cbox1:
				selectedIndex = 0;
				break;
			case R.id.purse_settting_nullpassword_cbox2:
				selectedIndex = 1;
				break;
			case R.id.purse_settting_nullpassword_cbox3:
				selectedIndex = 2;
				break;
			default:
				break;
			}

			List<String> types = new ArrayList<String>();
			types.add(typeCodes[selectedIndex]);
			// A tick sends option "1" and an untick option "2", both with set=false, unlike the
			// amount-screen path.
			submitTypes(types, isChecked ? "1" : "2", false);

			progressBars[selectedIndex].setVisibility(View.VISIBLE);
		}

	}

	// 提交所选项目开启或关闭免输入
	private void submitTypes(List<String> types, String option, boolean set) {
		String token = LoginManager.getToken(this);
		if (token == null) {
			return;
		}
		String[] typesArray = new String[types.size()];
		for (int i = 0; i < types.size(); i++) {
			typesArray[i] = types.get(i);
		}
		canSend = false;
		new SetTradeSecurityThread(SetNullPassWordActivity.this, typesArray,
				option, token, set).start();
	}

	public static CheckBox[] getCheckBoxes(SetNullPassWordActivity a) {
		return a.checkBoxes;
	}

	public static ProgressBar[] getProgressBars(SetNullPassWordActivity a) {
		return a.progressBars;
	}

	public static void applySecurityInfo(SetNullPassWordActivity a) {

		a.refreshAmountView();

	}

	public static SetNullPassWordLogic getNetHelper(SetNullPassWordActivity a) {
		return a.netHelper;
	}

	public static String getAmountLimit(SetNullPassWordActivity a) {
		return a.amountLimit;
	}

	/**
	 * Always returns true after re-arming the check listener.
	 */
	public static boolean enableCheckListener(SetNullPassWordActivity a) {
		a.canSend = true;
		return true;
	}

	public static QryTradeSecurityResp getSecurityResult(
			SetNullPassWordActivity a) {
		return a.securityResult;
	}

	public static Handler getHandler(SetNullPassWordActivity a) {
		return a.handler;
	}

	public static int getSelectedIndex(SetNullPassWordActivity a) {
		return a.selectedIndex;
	}

	public static boolean isLastChecked(SetNullPassWordActivity a) {
		return a.lastChecked;
	}

	/**
	 * Stores the query reply and returns the same object; refreshAmountView reads it.
	 */
	public static QryTradeSecurityResp setSecurityResult(SetNullPassWordActivity a,
			QryTradeSecurityResp result) {
		a.securityResult = result;
		return result;
	}
}
