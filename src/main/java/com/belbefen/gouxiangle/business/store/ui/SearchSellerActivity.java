/*
 * Shows a seller search screen with a keyword field and a search button. onCreate saves the city
 * name from the "cityName" intent extra, sets the title and back handler, and hands the activity
 * to SearchSubmitClickListener. The static getters expose the private city name and input field to
 * code outside the class.
 */
package com.belbefen.gouxiangle.business.store.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import unnamed.SearchBackClickListener;
import unnamed.SearchSubmitClickListener;

/**
 * 搜索商户
 */
public class SearchSellerActivity extends BaseActivity{

	private EditText keyEditText;
	private Button searchButton;
	
	private String cityName;	//城市
	
	/**
	 * Returns null before onCreate runs, or when the launching intent carried no "cityName" extra.
	 */
	public static String getCityName(SearchSellerActivity ac)
	{
		return ac.cityName;
	}

	/**
	 * 获取输入控件
	 */
	public static EditText getKeyEditText(SearchSellerActivity ac)
	{
		return ac.keyEditText;
	}
	
	
	/**
	 * Needs setContentView to have run first, otherwise findViewById returns null and the title
	 * and button setup throws.
	 */
	private void initViews()
	{
		cityName = getIntent().getStringExtra("cityName");
		
		TitleView titleView = (TitleView)findViewById(R.id.search_seller_title); 
		titleView.titleText.setText("搜索");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new SearchBackClickListener(this));
		
		searchButton = (Button)findViewById(R.id.search_seller_search_btn);
		keyEditText = (EditText)findViewById(R.id.search_seller_key_edt);
		
		searchButton.setOnClickListener(new SearchSubmitClickListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.store_search_seller_layout);
		
		cityName = getIntent().getStringExtra("cityName");
		
		TitleView titleView = (TitleView)findViewById(R.id.search_seller_title); 
		titleView.titleText.setText("搜索");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new SearchBackClickListener(this));
		
		searchButton = (Button)findViewById(R.id.search_seller_search_btn);
		keyEditText = (EditText)findViewById(R.id.search_seller_key_edt);
		
		searchButton.setOnClickListener(new SearchSubmitClickListener(this));
	}

}
