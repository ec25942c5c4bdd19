/*
 * Shows the exchange-success screen with a title bar whose settings button is hidden and whose
 * back button gets a click listener. Any key press sets RESULT_OK before normal key handling, so
 * the caller sees success when the screen is left with a hardware key.
 */
package com.belbefen.gouxiangle.business.convertcoupon.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import unnamed.ConvertCouponApplySuccessClickListener;

/**
 * @Title: {@link ConvertCouponApplySuccessActivity}
 * @Package {@link com.belbefen.gouxiangle.business.convertcoupon.ui}
 * @Description:{申请兑换成功界面}
 */
public class ConvertCouponApplySuccessActivity extends BaseActivity{
	
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉窗口标题
        setContentView(R.layout.convertcoupon_apply_success_layout);
        setTitle();
    }

    private void setTitle(){
    	// 标题控件
    	TitleView titleView = (TitleView) findViewById(R.id.convertcoupon_apply_success_title);
		titleView.titleText.setText("申请兑换成功");// 设置标题
		titleView.settingButton.setVisibility(View.GONE);
		// The title's back button is handled by its own listener, separately from the hardware
		// keys covered in onKeyDown.
		titleView.backButton.setOnClickListener(new ConvertCouponApplySuccessClickListener(this));
    }

	/** 按键时返回成功结果 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Runs for every key, not only back, and then passes the event to the base class, which
		// still performs the default back action.
		setResult(RESULT_OK);
		return super.onKeyDown(keyCode, event);
	}
    
    
}
