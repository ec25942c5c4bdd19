/*
 * Lists the levels available for a member card, lets the user pick one and confirm through the
 * recharge button. onCreate reads SellerID and CardNO, hides the list layout and calls loadLevels.
 * loadLevels starts QueryMemberLevelThread only when a login token exists. Fetched levels are
 * stored with setLevels and drawn by renderLevels. renderLevels inflates one row per level and
 * gives each row a LevelItemClickListener carrying that row's index. The chosen level is kept in
 * selectedLevel through its static getter and setter. The back key finishes the activity.
 */
package com.belbefen.gouxiangle.business.membercard.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.jsonmodel.membercard.QryMemberLevelData;

import java.util.Arrays;
import java.util.List;

import unnamed.LoginManager;
import unnamed.QryMemberLevelLogic;
import unnamed.MemberCardLevelHandler;
import unnamed.LevelBackListener;
import unnamed.LevelCallback;
import unnamed.RechargeClickListener;
import unnamed.QueryMemberLevelThread;
import unnamed.LevelItemClickListener;

public class MemberCardLevelActivity extends BaseActivity {
	private static final String TAG = "MemberCardLevelActivity";

	/** 标题栏按钮 */
	private Button backButton;
	private TextView titleText;
	private Button settingButton;

	/**
	 * Set through setLevels; renderLevels passes it to Arrays.asList, which throws on a null
	 * array, so it must be set before rendering.
	 */
	private QryMemberLevelData[] levels;

	/** 数据加载逻辑 */
	private QryMemberLevelLogic levelLoader;

	/** 网络提示View */
	private NetErrorAlertView errorView;

	private List levelList;

	private LinearLayout levelContainer;
	private Button confirmButton;
	private LinearLayout listLayout;
	private LinearLayout nullLayout;

	private String sellerId;
	private String cardNo;
	private String selectedLevel;

	private static final int REQUEST_LEVEL_ONE = 0X1001;
	private static final int REQUEST_LEVEL_TWO = 0X1002;
	private static final int REQUEST_LEVEL_THREE = 0X1003;

	/**
	 * Holds the level most recently drawn by the render loop, not the user's choice; after
	 * renderLevels it is the last element of levels.
	 */
	private QryMemberLevelData currentLevel;
	/**
	 * Likewise points at the icon of the last row inflated.
	 */
	ImageView levelIcon;

	private Handler handler = new MemberCardLevelHandler(
			MemberCardLevelActivity.this);

	public static QryMemberLevelData[] setLevels(
			MemberCardLevelActivity m,
			QryMemberLevelData[] recvLevels) {
		m.levels = recvLevels;
		return m.levels;
	}

	public static QryMemberLevelLogic getLevelLoader(MemberCardLevelActivity m) {
		return m.levelLoader;
	}

	public static Handler getHandler(MemberCardLevelActivity m) {
		return m.handler;
	}

	public static void reloadLevels(MemberCardLevelActivity m) {
		m.loadLevels();
	}

	public static NetErrorAlertView getErrorView(MemberCardLevelActivity m) {
		return m.errorView;
	}

	public static LinearLayout getListLayout(MemberCardLevelActivity m) {
		return m.listLayout;
	}

	public static LinearLayout getNullLayout(MemberCardLevelActivity m) {
		return m.nullLayout;
	}

	public static QryMemberLevelData[] getLevels(MemberCardLevelActivity m) {
		return m.levels;
	}

	public static LinearLayout getLevelContainer(MemberCardLevelActivity m) {
		return m.levelContainer;
	}

	public static List getLevelList(MemberCardLevelActivity m) {
		return m.levelList;
	}

	public static String getSelectedLevel(MemberCardLevelActivity m) {
		return m.selectedLevel;
	}

	/**
	 * Stores the chosen level and returns it; nothing here validates it against levels.
	 */
	public static String setSelectedLevel(MemberCardLevelActivity m, String str) {
		m.selectedLevel = str;
		return m.selectedLevel;
	}

	public static String getSellerId(MemberCardLevelActivity m) {
		return m.sellerId;
	}

	public static String getCardNo(MemberCardLevelActivity m) {
		return m.cardNo;
	}

	/**
	 * Clears the container first so rendering again after a reload does not duplicate rows. With
	 * three levels, three rows are inflated and the second loop gives their inner layouts
	 * listeners with indexes 0, 1 and 2, matching positions in levelList.
	 */
	public static void renderLevels(MemberCardLevelActivity m) {

		m.levelContainer.removeAllViews();

		LayoutInflater minflater = LayoutInflater.from(m);
		m.levelList = Arrays.asList(m.levels);

		for (int i = 0; i < m.levelList.size(); i++) {
			// Inflated with a null parent, so the row's own root layout parameters are dropped and
			// the container's defaults apply when it is added.
			View convertView = minflater.inflate(
					R.layout.membercard_level_item_layout, null);
			convertView.findViewById(R.id.membercard_levels_layout);

			m.levelIcon = (ImageView) convertView
					.findViewById(R.id.membercard_level_item_image);
			// Every row gets the same default icon; only the name text differs per level.
			m.levelIcon.setImageDrawable(m.getResources().getDrawable(
					R.drawable.setting_default_icon));
			TextView levelButton = (TextView) convertView
					.findViewById(R.id.membercard_level_item_textview);

			m.currentLevel = (QryMemberLevelData) m.levelList.get(i);
			levelButton.setText(m.currentLevel.level_name);

			m.levelContainer.addView(convertView);
		}
		// Child index equals level index because the container was emptied and rows were added in
		// array order.
		for (int i = 0; i < m.levelContainer.getChildCount(); i++) {
			View view = m.levelContainer.getChildAt(i);
			if (view != null) {
				LinearLayout levelItem = (LinearLayout) view
						.findViewById(R.id.membercard_levels_layout);
				levelItem.setOnClickListener(new LevelItemClickListener(m, i));
			}

		}

	}

	private void initTitle() {
		backButton = (Button) findViewById(R.id.title_back_btn);
		titleText = (TextView) findViewById(R.id.title_name);
		titleText.setText("会员卡等级");
		settingButton = (Button) findViewById(R.id.title_setting_btn);
		settingButton.setVisibility(View.GONE);
		backButton
				.setOnClickListener(new LevelBackListener(MemberCardLevelActivity.this));
	}

	private void initViews() {
		levelContainer = (LinearLayout) findViewById(R.id.membercard_level_layout);
		confirmButton = (Button) findViewById(R.id.membercard_confirm_button);
		listLayout = (LinearLayout) findViewById(R.id.membercard_level_list_layout);
		listLayout.setVisibility(View.GONE);
		nullLayout = (LinearLayout) findViewById(R.id.membercard_level_null_layout);

		errorView = (NetErrorAlertView) findViewById(R.id.membercard_level_neav);
		errorView.setListener(new LevelCallback(MemberCardLevelActivity.this));
		confirmButton
				.setOnClickListener(new RechargeClickListener(MemberCardLevelActivity.this));
	}

	private void loadLevels() {
		String token = LoginManager.getToken(this);
		// 获取会员卡等级

		if (token != null) {
			// Without a token no request is made and the list layout stays hidden, as set in
			// onCreate.
			new QueryMemberLevelThread(this).start();
		}

	}

	private void renderLevels() {

		levelContainer.removeAllViews();

		LayoutInflater minflater = LayoutInflater.from(this);
		levelList = Arrays.asList(levels);

		for (int i = 0; i < levelList.size(); i++) {
			View convertView = minflater.inflate(
					R.layout.membercard_level_item_layout, null);
			convertView.findViewById(R.id.membercard_levels_layout);

			levelIcon = (ImageView) convertView
					.findViewById(R.id.membercard_level_item_image);
			levelIcon.setImageDrawable(getResources().getDrawable(
					R.drawable.setting_default_icon));
			TextView levelButton = (TextView) convertView
					.findViewById(R.id.membercard_level_item_textview);

			currentLevel = (QryMemberLevelData) levelList.get(i);
			levelButton.setText(currentLevel.level_name);

			levelContainer.addView(convertView);
		}
		for (int i = 0; i < levelContainer.getChildCount(); i++) {
			View view = levelContainer.getChildAt(i);
			if (view != null) {
				LinearLayout levelItem = (LinearLayout) view
						.findViewById(R.id.membercard_levels_layout);
				levelItem
						.setOnClickListener(new LevelItemClickListener(this, i));
			}

		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// finish() runs and the event still goes to the default handling; other keys pass straight
		// through.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.membercard_level_layout);
		levelLoader = new QryMemberLevelLogic(MemberCardLevelActivity.this);

		Intent from = getIntent();
		// Extra keys are case-sensitive: this screen expects "SellerID" and "CardNO".
		sellerId = from.getStringExtra("SellerID");
		cardNo = from.getStringExtra("CardNO");

		backButton = (Button) findViewById(R.id.title_back_btn);
		titleText = (TextView) findViewById(R.id.title_name);
		titleText.setText("会员卡等级");
		settingButton = (Button) findViewById(R.id.title_setting_btn);
		settingButton.setVisibility(View.GONE);
		backButton
				.setOnClickListener(new LevelBackListener(MemberCardLevelActivity.this));

		levelContainer = (LinearLayout) findViewById(R.id.membercard_level_layout);
		confirmButton = (Button) findViewById(R.id.membercard_confirm_button);
		listLayout = (LinearLayout) findViewById(R.id.membercard_level_list_layout);
		// Hidden until data arrives; this class never shows it again itself, but exposes it
		// through getListLayout along with nullLayout.
		listLayout.setVisibility(View.GONE);
		nullLayout = (LinearLayout) findViewById(R.id.membercard_level_null_layout);

		errorView = (NetErrorAlertView) findViewById(R.id.membercard_level_neav);
		errorView.setListener(new LevelCallback(MemberCardLevelActivity.this));
		confirmButton
				.setOnClickListener(new RechargeClickListener(MemberCardLevelActivity.this));

		// The request starts last, after the error view and container it may update have been
		// looked up.
		loadLevels();

	}

}
