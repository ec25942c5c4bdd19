/*
 * Shows the cities of one province, chosen by an integer index that arrives in the launching
 * Intent, and lets the user pick one. onCreate inflates the layout, creates the UserInfoUpdater,
 * then runs initViews and setListeners in that order. initViews builds one adapter per province
 * string-array resource and attaches only the one matching the "number" extra, together with an
 * item-click listener built around this activity. Province, city and area live in private fields;
 * public static accessors expose them, the updater and the handler to code that holds a reference
 * to the activity. The chosen area reaches the application-wide UserInfo by reading it, setting
 * the area and storing it back.
 */
package com.belbefen.gouxiangle.business.more.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;

import unnamed.UserInfoUpdater;
import unnamed.ChooseCityResultHandler;
import unnamed.ChooseCityItemClickListener;
import unnamed.ChooseCityCloseListener;

public class ChooseCityActivity extends BaseActivity {
	
	private static final String TAG = "SettingCityActivity";
	private TitleView titleView;
	private ListView cityListView;
	/**
	 * One adapter per province array, 34 in all. Every one is created in initViews on each
	 * onCreate, but the switch attaches only one of them to cityListView.
	 */
	private ArrayAdapter beijingAdapter;
	private ArrayAdapter shanghaiAdapter;
	private ArrayAdapter tianjinAdapter;
	private ArrayAdapter chongqingAdapter;
	private ArrayAdapter hebeiAdapter;
	private ArrayAdapter shanxi1Adapter;
	private ArrayAdapter liaoningAdapter;
	private ArrayAdapter jilinAdapter;
	private ArrayAdapter heilongjiangAdapter;
	private ArrayAdapter jiangsuAdapter;
	private ArrayAdapter zhejiangAdapter;
	private ArrayAdapter anhuiAdapter;
	private ArrayAdapter fujianAdapter;
	private ArrayAdapter jiangxiAdapter;
	private ArrayAdapter shandongAdapter;
	private ArrayAdapter henanAdapter;
	private ArrayAdapter hubeiAdapter;
	private ArrayAdapter hunanAdapter;
	private ArrayAdapter guangdongAdapter;
	private ArrayAdapter hainanAdapter;
	private ArrayAdapter sichuanAdapter;
	private ArrayAdapter guizhouAdapter;
	private ArrayAdapter yunnanAdapter;
	private ArrayAdapter shanxi2Adapter;
	private ArrayAdapter gansuAdapter;
	private ArrayAdapter qinghaiAdapter;
	private ArrayAdapter taiwanAdapter;
	private ArrayAdapter guangxiAdapter;
	private ArrayAdapter ningxiaAdapter;
	private ArrayAdapter neimengguAdapter;
	private ArrayAdapter xizangAdapter;
	private ArrayAdapter xinjiangAdapter;
	private ArrayAdapter hongkongAdapter;
	private ArrayAdapter aomenAdapter;
	/**
	 * province is copied from the "province" Intent extra in initViews, while city and area start
	 * null and are filled only through the static setters below.
	 */
	private String province;
	private String city;
	private String area;
	/**
	 * Null until onCreate runs. It is created there before initViews, so it already exists by the
	 * time any listener can reach it through getUserInfoUpdater.
	 */
	private UserInfoUpdater cityListLoader;
	/**
	 * Built as a field initializer, so it exists as soon as the activity is constructed, before
	 * onCreate. It is given this activity as its argument.
	 */
	private Handler handler = new ChooseCityResultHandler(this);

	/**
	 * Static getters and setters that take the activity explicitly. They let objects outside this
	 * class, which only hold an activity reference, read and change its private fields.
	 */
	public static String getArea(ChooseCityActivity activity) {
		return activity.area;
	}

	/**
	 * Stores the value and then returns that same value. A caller can assign and use the city in
	 * one expression, e.g. setCity(a, "x") yields "x".
	 */
	public static String setCity(ChooseCityActivity activity, String city) {
		activity.city = city;
		return city;
	}

	public static String getProvince(ChooseCityActivity activity) {
		return activity.province;
	}

	/**
	 * Same pattern as setCity: area is overwritten and the new value is returned.
	 */
	public static String setArea(ChooseCityActivity activity, String area) {
		activity.area = area;
		return area;
	}

	public static String getCity(ChooseCityActivity activity) {
		return activity.city;
	}

	/**
	 * Reads the shared UserInfo, sets its area, then passes the object back to setUserInfo. The
	 * area is taken as it stands, which is null until setArea has run. If getUserInfo returns
	 * null, the setArea call throws a NullPointerException.
	 */
	public static void saveSelectedArea(ChooseCityActivity activity) {
		UserInfo userInfo=GouXiangLeApplication.getUserInfo();
		userInfo.setArea(activity.area);
		GouXiangLeApplication.setUserInfo(userInfo);
	}

	public static UserInfoUpdater getUserInfoUpdater(ChooseCityActivity activity) {
		return activity.cityListLoader;
	}

	public static Handler getHandler(ChooseCityActivity activity) {
		return activity.handler;
	}

	/**
	 * setContentView must come before initViews, because every findViewById there depends on the
	 * inflated layout. If the order were reversed, titleView and cityListView would be null and
	 * the next calls would throw.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_choose_area_city_layout);
		cityListLoader=new UserInfoUpdater(this);
		initViews();
		setListeners();
	}
	
	/**
	 * Binds the title and list views, builds all province adapters, then selects one by the
	 * Intent's index. The click listener is attached last, once the list already has its adapter.
	 */
	private void initViews() {
		// findViewById returns null if this id is missing from the inflated layout. The titleText
		// access on the next line would then throw a NullPointerException.
		titleView = (TitleView) findViewById(R.id.setting_city_layout_title);		
		titleView.titleText.setText(getResources().getString(R.string.setting_choose_city_title));
		// Hides the title bar's setting button with GONE rather than INVISIBLE, so it takes no
		// space on this screen.
		titleView.settingButton.setVisibility(View.GONE);
		cityListView = (ListView) findViewById(R.id.city_spinner);
		// Each adapter shares the same item layout and puts the text of one array entry into the
		// city_textview TextView. Each row shows one entry from that province's string-array
		// resource.
		beijingAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.beijin_province_item));
		shanghaiAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.shanghai_province_item));
		tianjinAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.tianjin_province_item));
		chongqingAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.chongqing_province_item));
		hebeiAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.heibei_province_item));
		shanxi1Adapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.shanxi1_province_item));
		liaoningAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.liaoning_province_item));
		jilinAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.jilin_province_item));
		heilongjiangAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.heilongjiang_province_item));
		jiangsuAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.jiangsu_province_item));
		zhejiangAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.zhejiang_province_item));
		anhuiAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.anhui_province_item));
		fujianAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.fujian_province_item));
		jiangxiAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.jiangxi_province_item));
		shandongAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.shandong_province_item));
		henanAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.henan_province_item));
		hubeiAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.hubei_province_item));
		hunanAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.hunan_province_item));
		guangdongAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.guangdong_province_item));
		hainanAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.hainan_province_item));
		sichuanAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.sichuan_province_item));
		guizhouAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.guizhou_province_item));
		yunnanAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.yunnan_province_item));
		shanxi2Adapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.shanxi2_province_item));
		gansuAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.gansu_province_item));
		qinghaiAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.qinghai_province_item));
		taiwanAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.taiwan_province_item));
		guangxiAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.guangxi_province_item));
		ningxiaAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.ningxia_province_item));
		neimengguAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.neimenggu_province_item));
		xizangAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.xizang_province_item));
		xinjiangAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.xinjiang_province_item));
		hongkongAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.hongkong_province_item));
		aomenAdapter = new ArrayAdapter(this,R.layout.setting_choose_area_city_item_layout,R.id.city_textview,getResources().getStringArray(R.array.aomen_province_item));
		Intent intent = getIntent();
		final int number;
		// Falls back to 0 when the caller sent no "number" extra, so a bare Intent shows the first
		// list (beijingAdapter).
		number = intent.getIntExtra("number", 0);
		// getStringExtra returns null when the extra is absent, so province can be null here.
		province = intent.getStringExtra("province");
		// show the city list of the province index passed in by the caller
		switch (number) {
		// The index runs from 0 to 33 and must match the order the caller used to build the
		// number. For example, number 18 selects guangdongAdapter and number 33 selects
		// aomenAdapter.
		case 0:
			cityListView.setAdapter(beijingAdapter);
			break;
		case 1:
			cityListView.setAdapter(shanghaiAdapter);
			break;
		case 2:
			cityListView.setAdapter(tianjinAdapter); 
			break;
		case 3:
			cityListView.setAdapter(chongqingAdapter);
			break;
		
		case 4:
			cityListView.setAdapter(hebeiAdapter);
			break;
		case 5:
			cityListView.setAdapter(shanxi1Adapter);
			break;
		
		case 6:
			cityListView.setAdapter(liaoningAdapter);
			break;
		case 7:
			cityListView.setAdapter(jilinAdapter);
			break;
		
		case 8:
			cityListView.setAdapter(heilongjiangAdapter);
			break;
		case 9:
			cityListView.setAdapter(jiangsuAdapter);
			break;
		
		case 10:
			cityListView.setAdapter(zhejiangAdapter);
			break;
		case 11:
			cityListView.setAdapter(anhuiAdapter);
			break;
		
		case 12:
			cityListView.setAdapter(fujianAdapter);
			break;
		case 13:
			cityListView.setAdapter(jiangxiAdapter);
			break;
		
		case 14:
			cityListView.setAdapter(shandongAdapter);
			break;
		case 15:
			cityListView.setAdapter(henanAdapter);
			break;
		
		case 16:
			cityListView.setAdapter(hubeiAdapter);
			break;
		case 17:
			cityListView.setAdapter(hunanAdapter);
			break;
		
		case 18:
			cityListView.setAdapter(guangdongAdapter);       
			break;
		case 19:
			cityListView.setAdapter(hainanAdapter);
			break;
		
		case 20:
			cityListView.setAdapter(sichuanAdapter);
			break;
		case 21:
			cityListView.setAdapter(guizhouAdapter);
			break;
		
		case 22:
			cityListView.setAdapter(yunnanAdapter);
			break;
		case 23:
			cityListView.setAdapter(shanxi2Adapter);
			break;
		
		case 24:
			cityListView.setAdapter(gansuAdapter);
			break;
		case 25:
			cityListView.setAdapter(qinghaiAdapter);
			break;
		
		case 26:
			cityListView.setAdapter(taiwanAdapter);
			break;
		case 27:
			cityListView.setAdapter(guangxiAdapter);
			break;
		
		case 28:
			cityListView.setAdapter(ningxiaAdapter);
			break;
		case 29:
			cityListView.setAdapter(neimengguAdapter);
			break;
		
		case 30:
			cityListView.setAdapter(xizangAdapter);
			break;
		case 31:
			cityListView.setAdapter(xinjiangAdapter);
			break;
		
		case 32:
			cityListView.setAdapter(hongkongAdapter);
			break;
		// 33 is the last case and there is no default. Any number outside 0–33 leaves cityListView
		// with no adapter, so the list shows nothing and no item can be clicked.
		case 33:
			cityListView.setAdapter(aomenAdapter);
			break;
		}
		// The listener receives this activity, so it can reach the province, city, area, updater
		// and handler through the static accessors above.
		cityListView.setOnItemClickListener(new ChooseCityItemClickListener(this));
		
	}
	
	
	/**
	 * Runs after initViews, because titleView has to be bound before its backButton can take a
	 * listener.
	 */
	private void setListeners() {
		// The back button's click handler is built with this activity as its argument.
		titleView.backButton.setOnClickListener(new ChooseCityCloseListener(this));
		
	}
	
	/**
	 * Does the same steps as saveSelectedArea, but on this instance: read the shared UserInfo, set
	 * area, store it back. It has the same null behaviour for both area and the fetched UserInfo.
	 */
	private void saveArea(){
		UserInfo userInfo=GouXiangLeApplication.getUserInfo();
		userInfo.setArea(this.area);
		GouXiangLeApplication.setUserInfo(userInfo);
	}
	
}
