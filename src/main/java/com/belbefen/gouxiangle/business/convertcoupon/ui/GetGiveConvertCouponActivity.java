/*
 * Activity that only runs the base class's onCreate; it sets no layout and loads nothing.
 */
package com.belbefen.gouxiangle.business.convertcoupon.ui;

import android.os.Bundle;

import com.belbefen.gouxiangle.base.ui.BaseActivity;

public class GetGiveConvertCouponActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
