/*
 * Shows a screen for binding a card to the payment channel passed in the launching intent, with
 * four card-number fields and a confirm button. onCreate sets the layout and reads the channel
 * before initViews, because initViews fills the name label and title from that channel. Click
 * handling, the bind thread and result handling sit in separate listener, thread and handler
 * classes. Those classes reach this activity's private fields through the static getters, each of
 * which takes the activity instance.
 */
package com.belbefen.gouxiangle.business.purse.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.purse.domain.BindChannel;

import unnamed.BindBackListener;
import unnamed.BindResultHandler;
import unnamed.BindLogic;
import unnamed.BindSubmitListener;
import unnamed.BindThread;

public class BindActivity extends BaseActivity {
	//用户绑定界面上的资源
	private Button sureButton;
	/**
	 * The four fields hold consecutive segments of one card number; indexes 0 to 3 match the views
	 * et1 to et4 wired in initViews.
	 */
	private EditText cardNumberEdit[] = new EditText[4];
	private TextView cardNameView;
	private TitleView titleView;
	
	//请求消息参数
	private BindChannel bindChannel;
	private static final String DEFAULT_VALUE = "1";
	//其它功能类对象
	private BindLogic bindHelper;
	/**
	 * The handler is built with this activity when the object is constructed, before onCreate
	 * runs, so it already exists for any class that fetches it through getHandler.
	 */
	private Handler handler = new BindResultHandler(this);
	
	//状态码
	private static final int DEFAULT_CODE = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.user_bind_layout);
		//初始化工具类的对象
		bindHelper = new BindLogic(this);
		//得到活动的intent对象
		Intent intent = getIntent();
		//获取intent中的卡种信息
		bindChannel = (BindChannel)intent.getSerializableExtra("bindAccount");
		// This must come after bindChannel is read, since initViews dereferences it; callers have
		// to put a BindChannel under the "bindAccount" extra or initViews throws a
		// NullPointerException.
		initViews();
	}

	/**
	 * 初始化相关界面资源
	 */
	private void initViews() {
		cardNameView = (TextView)findViewById(R.id.bind_card_name);
		cardNameView.setText(bindChannel.getBindName());
		//得到确定绑定按钮的对象
		sureButton = (Button)findViewById(R.id.sure_bind);
		//得到卡号输入框对象
		cardNumberEdit[0] = (EditText)findViewById(R.id.bind_card_number_et1);
		cardNumberEdit[1] = (EditText)findViewById(R.id.bind_card_number_et2);
		cardNumberEdit[2] = (EditText)findViewById(R.id.bind_card_number_et3);
		cardNumberEdit[3] = (EditText)findViewById(R.id.bind_card_number_et4);
		
		//得到标题栏并初始化
		titleView = (TitleView)findViewById(R.id.bind_title);
		// The title is the localized bind prefix followed directly by the channel's getBindName
		// value.
		titleView.titleText.setText(getResources().getString(R.string.bind_title_name) + bindChannel.getBindName());
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new BindBackListener(this));
		//确定绑定按钮的监听
		sureButton.setOnClickListener(new BindSubmitListener(this));
	}
	
	/**
	 * 开启绑定支付渠道的线程调用
	 * @param sbCardNumber 卡号
	 */
	public final void startBind(String sbCardNumber, String sCardInfo) {
		// Each call starts a fresh BindThread holding the activity, the card number and the extra
		// card info, so the work runs off the caller's thread.
		new BindThread(this, sbCardNumber, sCardInfo).start();
	}

	/**
	 * The static accessors hand out the live array and objects rather than copies, so changes made
	 * through them show on this screen.
	 */
	public static EditText[] getCardNumberEdits(BindActivity activity) {
		return activity.cardNumberEdit;
	}

	public static BindChannel getBindChannel(BindActivity activity) {
		return activity.bindChannel;
	}

	public static BindLogic getBindHelper(BindActivity activity) {
		return activity.bindHelper;
	}

	public static Handler getHandler(BindActivity activity) {
		return activity.handler;
	}
}
