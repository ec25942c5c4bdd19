/*
 * Screen for editing the user's name, with a text field, a save button and a title bar whose back
 * button has its own listener. The click listeners and SettingNameHandler each receive the
 * activity and reach its private fields through the static accessors. A name is first put into the
 * name field with setName, then storeUserName copies it into the application's shared UserInfo.
 * The UserInfoUpdater is built before the views exist.
 */
package com.belbefen.gouxiangle.business.more.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;

import unnamed.NameCancelClickListener;
import unnamed.SaveNameClickListener;
import unnamed.SettingNameHandler;
import unnamed.UserInfoUpdater;

public class SettingPersonNameActivity extends BaseActivity{
	
	
	private TitleView titleView;
	private EditText nameEditText ;
	private Button saveButton;
	
	private String name;
	
	private UserInfoUpdater personNameHelper;
	
	private static final String TAG = "SettingNameActivity";
	
	private Handler handler = new SettingNameHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_person_info_name_layout);
		// Makes the window resize when the soft keyboard opens, instead of letting the keyboard
		// cover the bottom of the layout where the save button sits.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); 
		// Created before initViews, so getPersonNameHelper is non-null for any listener that fires
		// after onCreate.
		personNameHelper = new UserInfoUpdater(this);
		initViews();
		bindListeners();

	}
	
	public static EditText getNameEditText(SettingPersonNameActivity activity) {
		return activity.nameEditText;
	}
	
	/**
	 * Returns its argument unchanged so a caller can store and use the value in one expression.
	 */
	public static String setName(SettingPersonNameActivity activity, String name) {
		activity.name = name;
		return name;
	}
	
	public static String getName(SettingPersonNameActivity activity) {
		return activity.name;
	}
	
	/**
	 * Static bridge to the private saveUserName. setName must have been called first, or a null
	 * name is written into UserInfo.
	 */
	public static void storeUserName(SettingPersonNameActivity activity) {
		activity.saveUserName();
	}
	
	public static UserInfoUpdater getPersonNameHelper(SettingPersonNameActivity activity) {
		return activity.personNameHelper;
	}
	
	public static Handler getHandler(SettingPersonNameActivity activity) {
		return activity.handler;
	}
	
	 private void initViews(){
	 	titleView = (TitleView) findViewById(R.id.setting_person_info_name_layout_title);
	 	titleView.titleText.setText(getResources().getString(R.string.title_setting_edit_name));
	 	// Only the back button of the title bar is used on this screen, so the setting button is
	 	// hidden.
	 	titleView.settingButton.setVisibility(View.GONE);
	 	nameEditText = (EditText) findViewById(R.id.name_edittext);
	 	saveButton = (Button) findViewById(R.id.addname);
	 }
	 
	 private void bindListeners() {
		titleView.backButton.setOnClickListener(new NameCancelClickListener(this));
		saveButton.setOnClickListener(new SaveNameClickListener(this));
	 }


	/**
	 * Reads the shared UserInfo, changes its name, and hands the same object back through
	 * setUserInfo.
	 */
	private void saveUserName(){
		UserInfo userInfo = GouXiangLeApplication.getUserInfo();
		userInfo.setName(name);
		GouXiangLeApplication.setUserInfo(userInfo);
		
	}
	
}
