/*
 * Shows one member card: background and logo images, seller name, level, card number, balance and
 * points, plus menu rows for recharge, privileges and password. onCreate reads SellerId and Mobile
 * from the intent, wires the views, puts the NetErrorAlertView into its loading state and starts
 * QueryMemberCardThread. A fetched model is stored through setMemberModel and drawn by
 * updateCardView. Both are static, as is reloadCard, so a class holding the activity can store,
 * draw and refetch. Returning from a screen started with request code 0x01 refetches the card.
 */
package com.belbefen.gouxiangle.business.membercard.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.jsonmodel.membercard.QryMemberModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.QryMemberLogic;
import unnamed.MemberCardHandler;
import unnamed.MemberCardBackListener;
import unnamed.OpenLevelListener;
import unnamed.PasswordClickListener;
import unnamed.PrivilegesClickListener;
import unnamed.MemberCardCallback;
import unnamed.QueryMemberCardThread;

public class MemberCardActivity extends BaseActivity
{
	private static final String TAG = "MemberCardActivity";

	public List cards;

	/**
	 * The request code tested in onActivityResult; a screen started with it causes the card to be
	 * refetched on return, whatever its result.
	 */
	private final int requestFirst = 0X01;
	private final int requestSecond = 0X02;

	private String sellerId;
	private String mobile;

	/** 标题栏按钮 */
	private Button backButton;
	private TextView titleText;
	private Button settingButton;
	/** 数据加载逻辑 */
	private QryMemberLogic dataLoader;
	/** 网络提示View */
	private NetErrorAlertView errorView;
	/** 会员卡控件 */
	private LinearLayout contentLayout;
	private LoadImageView bgImage;
	private LoadImageView logoImage;
	private TextView nameText;
	private TextView levelText;
	private TextView cardNumberText;
	private TextView amountText;
	private TextView integralText;
	/** 功能菜单 */
	private LinearLayout rechargeLayout;
	private LinearLayout privilegesLayout;
	private LinearLayout passwordLayout;
	/** 图片缓存 */
	private Map imageHeaders = new HashMap();
	/** 会员卡数据 */
	private QryMemberModel memberModel;

	private Handler handler = new MemberCardHandler(MemberCardActivity.this);

	public static QryMemberModel getMemberModel(MemberCardActivity m)
	{
		return m.memberModel;
	}

	/**
	 * Stores the model and returns it, so a caller can assign and use it in one expression; it
	 * does not redraw, so updateCardView has to follow.
	 */
	public static QryMemberModel setMemberModel(MemberCardActivity m,
			QryMemberModel recvModel)
	{
		m.memberModel = recvModel;
		return recvModel;
	}

	public static NetErrorAlertView getErrorView(MemberCardActivity m)
	{
		return m.errorView;
	}

	public static QryMemberLogic getDataLoader(MemberCardActivity m)
	{
		return m.dataLoader;
	}

	public static Handler getHandler(MemberCardActivity m)
	{
		return m.handler;
	}

	public static String getSellerId(MemberCardActivity m)
	{
		return m.sellerId;
	}

	public static String getMobile(MemberCardActivity m)
	{
		return m.mobile;
	}

	/**
	 * Each call starts a new query thread; nothing here prevents a second one while an earlier one
	 * is still running.
	 */
	public static void reloadCard(MemberCardActivity m)
	{
		m.loadMemberCard();
	}

	/**
	 * A null model leaves every view untouched, a model with null data hides the card content, and
	 * otherwise all fields are written. For example, amount 12.5 is shown as ￥12.5 and
	 * plat_card_no 8001 as NO: 8001.
	 */
	public static void updateCardView(MemberCardActivity m)
	{
		if (m.memberModel != null && m.memberModel.data == null)
		{
			m.contentLayout.setVisibility(View.GONE);
		}
		if (m.memberModel != null && m.memberModel.data != null)
		{
			m.contentLayout.setVisibility(View.VISIBLE);
			m.bgImage.setImageUrl(m.memberModel.data.background_img,
					R.drawable.common_default_icon);
			// The cache is attached before the logo load so the logo lookup goes through the
			// shared map; the background image uses setImageUrl without it.
			m.logoImage.setBitmapCache(m.imageHeaders);
			m.logoImage
					.setImageUrlFromCache(m.memberModel.data.seller_logo,
							R.drawable.common_default_icon);
			m.nameText.setText(m.memberModel.data.seller_name);
			m.levelText.setText(m.memberModel.data.level_name);
			m.cardNumberText.setText("NO: " + m.memberModel.data.plat_card_no);
			m.amountText.setText("￥" + m.memberModel.data.amount);
			m.integralText.setText(m.memberModel.data.integral);
		}
	}

	private void initTitle()
	{
		backButton = (Button) findViewById(R.id.title_back_btn);
		titleText = (TextView) findViewById(R.id.title_name);
		titleText.setText("会员卡详情");
		settingButton = (Button) findViewById(R.id.title_setting_btn);
		settingButton.setVisibility(View.GONE);
		backButton.setOnClickListener(new MemberCardBackListener(
				MemberCardActivity.this));
	}

	private void initViews()
	{
		contentLayout = (LinearLayout) findViewById(R.id.member_card_content_layout);

		bgImage = (LoadImageView) findViewById(R.id.member_card_bg_image);
		logoImage = (LoadImageView) findViewById(R.id.member_card_logo_image);
		nameText = (TextView) findViewById(R.id.member_card_name_textview);
		levelText = (TextView) findViewById(R.id.member_card_level_textview);
		cardNumberText = (TextView) findViewById(R.id.member_card_cardnumber_textview);
		amountText = (TextView) findViewById(R.id.member_card_amount_textview);
		integralText = (TextView) findViewById(R.id.member_card_integral_textview);

		rechargeLayout = (LinearLayout) findViewById(R.id.member_card_recharge_layout);
		privilegesLayout = (LinearLayout) findViewById(R.id.member_card_privileges_layout);
		passwordLayout = (LinearLayout) findViewById(R.id.member_card_password_layout);

		rechargeLayout.setOnClickListener(new OpenLevelListener(
				MemberCardActivity.this));
		passwordLayout.setOnClickListener(new PasswordClickListener(
				MemberCardActivity.this));
		privilegesLayout.setOnClickListener(new PrivilegesClickListener(
				MemberCardActivity.this));

		errorView = (NetErrorAlertView) findViewById(R.id.member_card_neav);
		errorView.showLoading();
		errorView.setListener(new MemberCardCallback(MemberCardActivity.this));
	}

	/**
	 * The query runs on its own thread, which is handed the activity itself rather than any single
	 * field.
	 */
	private void loadMemberCard()
	{
		// 获取会员卡详情

		new QueryMemberCardThread(this).start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// 会员卡密码设置或重置回来：重新获取会员卡，has_pwd 随之更新
		if (requestCode == requestFirst)
		{
			// Any result code triggers the refetch, including a cancelled return.
			loadMemberCard();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void updateCardView()
	{
		if (memberModel != null && memberModel.data == null)
		{
			contentLayout.setVisibility(View.GONE);
		}
		if (memberModel != null && memberModel.data != null)
		{
			contentLayout.setVisibility(View.VISIBLE);
			bgImage.setImageUrl(memberModel.data.background_img,
					R.drawable.common_default_icon);
			logoImage.setBitmapCache(imageHeaders);
			logoImage.setImageUrlFromCache(memberModel.data.seller_logo,
					R.drawable.common_default_icon);
			nameText.setText(memberModel.data.seller_name);
			levelText.setText(memberModel.data.level_name);
			cardNumberText.setText("NO: " + memberModel.data.plat_card_no);
			amountText.setText("￥" + memberModel.data.amount);
			integralText.setText(memberModel.data.integral);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.membercard_detail_layout);

		dataLoader = new QryMemberLogic(MemberCardActivity.this);

		Intent fromCardlist = getIntent();
		// Extra keys are case-sensitive: this screen reads "SellerId" and "Mobile", and a missing
		// extra leaves its field null.
		sellerId = fromCardlist.getStringExtra("SellerId");
		mobile = fromCardlist.getStringExtra("Mobile");
		Log.d("ccc", "ddddd" + sellerId);
		Log.d("ccc", "ddddd" + mobile);

		backButton = (Button) findViewById(R.id.title_back_btn);
		titleText = (TextView) findViewById(R.id.title_name);
		titleText.setText("会员卡详情");
		settingButton = (Button) findViewById(R.id.title_setting_btn);
		settingButton.setVisibility(View.GONE);
		backButton.setOnClickListener(new MemberCardBackListener(
				MemberCardActivity.this));

		contentLayout = (LinearLayout) findViewById(R.id.member_card_content_layout);

		bgImage = (LoadImageView) findViewById(R.id.member_card_bg_image);
		logoImage = (LoadImageView) findViewById(R.id.member_card_logo_image);
		nameText = (TextView) findViewById(R.id.member_card_name_textview);
		levelText = (TextView) findViewById(R.id.member_card_level_textview);
		cardNumberText = (TextView) findViewById(R.id.member_card_cardnumber_textview);
		amountText = (TextView) findViewById(R.id.member_card_amount_textview);
		integralText = (TextView) findViewById(R.id.member_card_integral_textview);

		rechargeLayout = (LinearLayout) findViewById(R.id.member_card_recharge_layout);
		privilegesLayout = (LinearLayout) findViewById(R.id.member_card_privileges_layout);
		passwordLayout = (LinearLayout) findViewById(R.id.member_card_password_layout);

		rechargeLayout.setOnClickListener(new OpenLevelListener(
				MemberCardActivity.this));
		passwordLayout.setOnClickListener(new PasswordClickListener(
				MemberCardActivity.this));
		privilegesLayout.setOnClickListener(new PrivilegesClickListener(
				MemberCardActivity.this));

		errorView = (NetErrorAlertView) findViewById(R.id.member_card_neav);
		// The loading state is shown before the query starts so the screen is not blank while the
		// thread runs; MemberCardCallback is attached as this view's listener.
		errorView.showLoading();
		errorView.setListener(new MemberCardCallback(MemberCardActivity.this));

		// The fetch starts last, after every view that a result may touch has been looked up.
		loadMemberCard();

	}

}
