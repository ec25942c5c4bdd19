/*
 * Shows the details of one enjoy certificate, chosen by the id passed in the launching intent.
 * onCreate binds the title bar and content views, puts the error view into its loading state, then
 * calls loadDiscountDetail to start a DetailLoadThread. The static accessors let DetailLoadThread,
 * DetailHandler and DetailCallback read discountId and detailLogic, store the fetched
 * MyDiscountsData and trigger showDetail. showDetail switches between the content and empty
 * layouts and fills in the text views.
 */
package com.belbefen.gouxiangle.business.convertcoupon.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.jsonmodel.discount.MyDiscountsData;

import unnamed.TimeFormatter;
import unnamed.MyDiscountDetailLogic;
import unnamed.DetailHandler;
import unnamed.BackClickListener6;
import unnamed.DetailCallback;
import unnamed.DetailLoadThread;

/**
 * 享乐券详情
 * @Filename		: MyEnjoyCertificateDetailActivity.java
 *
 */
public class MyEnjoyCertificateDetailActivity extends BaseActivity {
	
	//标题栏
	private Button backBtn;
	private TextView titleText;
	private Button settingBtn;
	
	//内容布局
	private LinearLayout contentLayout;
	private LinearLayout nullLayout;
	
	private TextView validDateText;//有效期,1
	private TextView detailText2;
	private TextView allowTimeText;//允许使用时间,3
	private TextView detailText4;
	private TextView descriptionLabel;//使用说明标签
	private TextView descriptionText;//使用说明
	
	private NetErrorAlertView netErrorAlertView;
	
	
	private MyDiscountDetailLogic detailLogic;
	/**
	 * Read from the "Id" intent extra; it is 0 when the extra is missing.
	 */
	private int discountId;
	private MyDiscountsData discountsData;
	
	private final int typeFirst = 1;
	private final int typeSecond = 2;
	
	//初始化标题栏
	private void initTitle() {
		backBtn = (Button)findViewById(R.id.title_back_btn);
		titleText = (TextView)findViewById(R.id.title_name);
		titleText.setText("享乐券详情");
		settingBtn = (Button)findViewById(R.id.title_setting_btn);
		settingBtn.setVisibility(View.GONE);
		backBtn.setOnClickListener(new BackClickListener6(this));
	}
	
	//初始化内容布局
	private void initViews() {
		contentLayout = (LinearLayout)findViewById(R.id.enjoy_certificate_layout);
		nullLayout = (LinearLayout)findViewById(R.id.enjoy_certificate_null_layout);
		netErrorAlertView = (NetErrorAlertView)findViewById(R.id.enjoy_certificate_neav);
		netErrorAlertView.showLoading();
		netErrorAlertView.setListener(new DetailCallback(this));
		
		validDateText = (TextView)findViewById(R.id.enjoy_certificate_detail_text1);
		detailText2 = (TextView)findViewById(R.id.enjoy_certificate_detail_text2);
		allowTimeText = (TextView)findViewById(R.id.enjoy_certificate_detail_text3);
		detailText4 = (TextView)findViewById(R.id.enjoy_certificate_detail_text4);
		descriptionText = (TextView)findViewById(R.id.enjoy_certificate_detail_text5);
		descriptionLabel = (TextView)findViewById(R.id.enjoy_certificate_detail_text);
	}
	
	//加载享乐券详情
	private void loadDiscountDetail() {
		// Each call starts a new thread. Unlike the list screen there is no in-progress flag, so
		// repeated calls run loads at the same time.
		Thread thread = new DetailLoadThread(this);
		thread.start();
	}
	
	//显示享乐券详情
	private void showDetail() {
		// With null discountsData neither branch runs and the layouts keep their current
		// visibility; a response without discount_info shows the empty layout instead of the
		// content.
		if (discountsData != null && discountsData.discount_info == null) {
			contentLayout.setVisibility(View.GONE);
			nullLayout.setVisibility(View.VISIBLE);
		}
		
		if (discountsData != null && discountsData.discount_info != null) {
			contentLayout.setVisibility(View.VISIBLE);
			nullLayout.setVisibility(View.GONE);
			
			// The L suffix makes the multiplication long, so a value such as 3,000,000 × 1000 =
			// 3,000,000,000 does not wrap past Integer.MAX_VALUE as int arithmetic would.
			String timeStart = TimeFormatter.formatDate(discountsData.discount_info.add_time*1000L);
			String timeEnd = TimeFormatter.formatDate(discountsData.discount_info.expire_time*1000L);
			// The validity period is shown as start 至 end, and the allowed time window as
			// begin-end, with no padding or checks on either part.
			validDateText.setText(timeStart + "至" +timeEnd);
			allowTimeText.setText(discountsData.discount_info.allow_time_begin+"-"+discountsData.discount_info.allow_time_end);
			
			// The label and the text are hidden together when the description is null or empty, so
			// no bare heading is left on screen.
			if (discountsData.discount_info.discount_desc != null &&
					!("".equals(discountsData.discount_info.discount_desc))) {
				descriptionLabel.setVisibility(View.VISIBLE);
				descriptionText.setVisibility(View.VISIBLE);
				descriptionText.setText(discountsData.discount_info.discount_desc);
			} else {
				descriptionLabel.setVisibility(View.GONE);
				descriptionText.setVisibility(View.GONE);
			}
		}
	}
	
	private Handler handler = new DetailHandler(this);
	
	//供监听器、Handler和加载线程访问的方法
	public static NetErrorAlertView getNetErrorAlertView(MyEnjoyCertificateDetailActivity activity) {
		return activity.netErrorAlertView;
	}
	
	public static MyDiscountsData setDiscountsData(MyEnjoyCertificateDetailActivity activity, MyDiscountsData discountsData) {
		activity.discountsData = discountsData;
		return discountsData;
	}
	
	public static void callShowDetail(MyEnjoyCertificateDetailActivity activity) {
		activity.showDetail();
	}
	
	public static void callLoadDiscountDetail(MyEnjoyCertificateDetailActivity activity) {
		activity.loadDiscountDetail();
	}
	
	public static int getDiscountId(MyEnjoyCertificateDetailActivity activity) {
		return activity.discountId;
	}
	
	public static MyDiscountDetailLogic getDetailLogic(MyEnjoyCertificateDetailActivity activity) {
		return activity.detailLogic;
	}
	
	public static MyDiscountsData getDiscountsData(MyEnjoyCertificateDetailActivity activity) {
		return activity.discountsData;
	}
	
	public static Handler getHandler(MyEnjoyCertificateDetailActivity activity) {
		return activity.handler;
	}
	
	/**
	 * detailLogic and discountId are set before loadDiscountDetail, so the accessors already
	 * return them when the thread starts. Views are found only after setContentView has inflated
	 * the layout.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.convertcoupon_my_enjoy_certificate_detail_layout);
		
		detailLogic = new MyDiscountDetailLogic(this);
		discountId = getIntent().getIntExtra("Id", 0);
		
		//标题栏
		backBtn = (Button)findViewById(R.id.title_back_btn);
		titleText = (TextView)findViewById(R.id.title_name);
		titleText.setText("享乐券详情");
		settingBtn = (Button)findViewById(R.id.title_setting_btn);
		settingBtn.setVisibility(View.GONE);
		backBtn.setOnClickListener(new BackClickListener6(this));
		
		//内容布局
		contentLayout = (LinearLayout)findViewById(R.id.enjoy_certificate_layout);
		nullLayout = (LinearLayout)findViewById(R.id.enjoy_certificate_null_layout);
		netErrorAlertView = (NetErrorAlertView)findViewById(R.id.enjoy_certificate_neav);
		netErrorAlertView.showLoading();
		netErrorAlertView.setListener(new DetailCallback(this));
		
		validDateText = (TextView)findViewById(R.id.enjoy_certificate_detail_text1);
		detailText2 = (TextView)findViewById(R.id.enjoy_certificate_detail_text2);
		allowTimeText = (TextView)findViewById(R.id.enjoy_certificate_detail_text3);
		detailText4 = (TextView)findViewById(R.id.enjoy_certificate_detail_text4);
		descriptionText = (TextView)findViewById(R.id.enjoy_certificate_detail_text5);
		descriptionLabel = (TextView)findViewById(R.id.enjoy_certificate_detail_text);
		
	
		loadDiscountDetail();
	}
}
