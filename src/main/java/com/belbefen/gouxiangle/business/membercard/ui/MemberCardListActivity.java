/*
 * Shows the signed-in user's member cards in a ListView, or an empty-state layout when the
 * response has no card data. onCreate wires the title and views, shows the loading state, takes
 * the mobile number from the application's UserInfo when one exists, and starts
 * QueryMemberListThread. A result is stored with setListModel and shown by bindCardList, which
 * builds a fresh MemberCardListAdapter over the shared image cache each time. A return from
 * request 1 with result code 0 reloads the list.
 */
package com.belbefen.gouxiangle.business.membercard.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;
import com.belbefen.jsonmodel.membercard.QryMemberListModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.QryMemberListLogic;
import unnamed.MemberCardListHandler;
import unnamed.MemberCardListBackListener;
import unnamed.MemberCardListCallback;
import unnamed.QueryMemberListThread;
import unnamed.MemberCardListAdapter;

public class MemberCardListActivity extends BaseActivity {
	private static final String TAG = "MemberCardListActivity";

	/**
	 * Equals the literal 1 tested in onActivityResult.
	 */
	private final int requestRefresh = 0X01;
	private final int requestOther = 0X02;

	private String mobile;

	/** 标题栏按钮 */
	private Button backButton;
	private TextView titleText;
	private Button settingButton;

	/** 网络提示View */
	private NetErrorAlertView errorView;

	private QryMemberListLogic listLoader;

	/** 会员卡列表 */
	private ListView cardListView;
	private MemberCardListAdapter cardAdapter;
	private List cardList;
	/** 图片缓存 */
	private Map imageHeaders = new HashMap();

	private LinearLayout nullLayout;
	private QryMemberListModel listModel;

	private Handler handler = new MemberCardListHandler(
			MemberCardListActivity.this);

	public static QryMemberListLogic getListLoader(MemberCardListActivity m) {
		return m.listLoader;
	}

	public static NetErrorAlertView getErrorView(MemberCardListActivity m) {
		return m.errorView;
	}

	public static QryMemberListModel getListModel(MemberCardListActivity m) {
		return m.listModel;
	}

	public static QryMemberListModel setListModel(MemberCardListActivity m,
			QryMemberListModel recvListModel) {
		m.listModel = recvListModel;
		return m.listModel;
	}

	public static Handler getHandler(MemberCardListActivity m) {
		return m.handler;
	}

	public static String getMobile(MemberCardListActivity m) {
		return m.mobile;
	}

	public static void reloadCardList(MemberCardListActivity m) {
		m.loadCardList();
	}

	/**
	 * A null model changes nothing, and a model with null data shows nullLayout. Otherwise, with
	 * two cards in data, cardList has two entries, the list is shown and the empty layout is
	 * hidden.
	 */
	public static void bindCardList(MemberCardListActivity m) {
		if (m.listModel != null && m.listModel.data == null) {
			m.cardListView.setVisibility(View.GONE);
			m.nullLayout.setVisibility(View.VISIBLE);
		}
		if (m.listModel != null && m.listModel.data != null) {
			// Arrays.asList wraps the response array as a fixed-size list, so the adapter sees the
			// same elements without a copy.
			m.cardList = Arrays.asList(m.listModel.data);
			Log.d(TAG, "获取的会员卡详情" + m.cardList);
			m.cardAdapter = null;
			m.cardAdapter = new MemberCardListAdapter(
					m, m.cardList, m.imageHeaders);
			m.cardListView.setVisibility(View.VISIBLE);
			m.nullLayout.setVisibility(View.GONE);
			// Setting a new adapter redraws the whole list from its first row.
			m.cardListView.setAdapter(m.cardAdapter);
		}
	}

	private void initTitle() {
		backButton = (Button) findViewById(R.id.title_back_btn);
		titleText = (TextView) findViewById(R.id.title_name);
		titleText.setText("我的会员卡");
		settingButton = (Button) findViewById(R.id.title_setting_btn);
		settingButton.setVisibility(View.GONE);
		backButton
				.setOnClickListener(new MemberCardListBackListener(MemberCardListActivity.this));
	}

	private void initViews() {
		cardListView = (ListView) findViewById(R.id.card_lv);
		nullLayout = (LinearLayout) findViewById(R.id.membercard_null_layout);
		errorView = (NetErrorAlertView) findViewById(R.id.membercard_neav);
		errorView.showLoading();
		errorView.setListener(new MemberCardListCallback(MemberCardListActivity.this));

		UserInfo userInfo = GouXiangLeApplication.getUserInfo();
		// Stays null when no user is signed in, and a card query started then gets no number.
		mobile = null;
		if (userInfo != null) {
			mobile = userInfo.getMoblie();
		}
	}

	private void bindCardList() {
		if (listModel != null && listModel.data == null) {
			cardListView.setVisibility(View.GONE);
			nullLayout.setVisibility(View.VISIBLE);
		}
		if (listModel != null && listModel.data != null) {
			cardList = Arrays.asList(listModel.data);
			Log.d(TAG, "获取的会员卡详情" + cardList);
			cardAdapter = null;
			cardAdapter = new MemberCardListAdapter(this, cardList, imageHeaders);
			cardListView.setVisibility(View.VISIBLE);
			nullLayout.setVisibility(View.GONE);
			cardListView.setAdapter(cardAdapter);
		}
	}

	private void loadCardList() {
		// 请求会员卡列表
		new QueryMemberListThread(MemberCardListActivity.this).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.membercard_list_layout);
		listLoader = new QryMemberListLogic(MemberCardListActivity.this);

		backButton = (Button) findViewById(R.id.title_back_btn);
		titleText = (TextView) findViewById(R.id.title_name);
		titleText.setText("我的会员卡");
		settingButton = (Button) findViewById(R.id.title_setting_btn);
		settingButton.setVisibility(View.GONE);
		backButton
				.setOnClickListener(new MemberCardListBackListener(MemberCardListActivity.this));
		cardListView = (ListView) findViewById(R.id.card_lv);
		nullLayout = (LinearLayout) findViewById(R.id.membercard_null_layout);
		errorView = (NetErrorAlertView) findViewById(R.id.membercard_neav);
		errorView.showLoading();
		errorView.setListener(new MemberCardListCallback(MemberCardListActivity.this));

		UserInfo userInfo = GouXiangLeApplication.getUserInfo();
		mobile = null;
		if (userInfo != null) {
			mobile = userInfo.getMoblie();
		}

		loadCardList();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 0 is Activity.RESULT_CANCELED, so the list reloads when the screen started
		// with request 1 returns cancelled, which includes a plain back press.
		if (requestCode == 1 && resultCode == 0) {
			loadCardList();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

}
