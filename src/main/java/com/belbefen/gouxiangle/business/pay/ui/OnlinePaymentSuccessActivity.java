/*
 * Shows the screen that follows a completed payment. The seller and order id are read from the
 * launching intent, and two buttons open the bill-detail and coupon screens through listener
 * classes. Pressing back returns result 3, which closes the payment list screen too. Static
 * getters expose the order id and seller to those listeners.
 */
package com.belbefen.gouxiangle.business.pay.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;

import unnamed.OnlinePaymentSuccessCloseListener;
import unnamed.OpenBillDetailClickListener;
import unnamed.OpenConvertCouponClickListener;

/**
 * 在线交易成功界面
 * <p> 类描述：显示在线交易后跳转的交易状态界面，交易成功或是失败后的状态反馈页面
 * 
 * 
 */
public class OnlinePaymentSuccessActivity extends BaseActivity {
	
	private TitleView titleView;
	private RelativeLayout browseBillButton;
	private RelativeLayout browseCouponButton;

	/**
	 * Stays null when the launching intent has no "orderId" extra.
	 */
	private String orderId = null;
	
	private SellerInfo seller;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.pay_online_payment_list_success_layout);
		//初始化
		seller = (SellerInfo)this.getIntent().getSerializableExtra("sellerInfo");
		orderId = this.getIntent().getStringExtra("orderId");
		
		initViews();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Result 3 makes the payment list screen, which started this one, close as well.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(3);
			this.finish();
		}
		// super.onKeyDown still runs for every key, including back after finish has been called.
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * 初始化显示组件
	 */
	private void initViews(){
		// Must run after setContentView, because it looks up views in that layout.
		titleView = ((TitleView)this.findViewById(R.id.pay_online_success_title));
		titleView.titleText.setText("交易成功");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new OnlinePaymentSuccessCloseListener(this));
		
		browseBillButton = ((RelativeLayout)this.findViewById(R.id.pay_online_success_browse_bill_btn));
		browseCouponButton = ((RelativeLayout)this.findViewById(R.id.pay_online_success_browse_coupon_btn));
		
		//设置点击浏览账单和浏览优惠券分别进入相应界面
		browseBillButton.setOnClickListener(new OpenBillDetailClickListener(this));
		browseCouponButton.setOnClickListener(new OpenConvertCouponClickListener(this));
	}
	
	/**
	 * Static getters let the click listeners read the order id and seller, which are private
	 * fields.
	 */
	public static String getOrderId(OnlinePaymentSuccessActivity act) {
		return act.orderId;
	}
	
	public static SellerInfo getSeller(OnlinePaymentSuccessActivity act) {
		return act.seller;
	}
	
}
