/*
 * Lets the user pick an account to bind. Unless launched with isFromMemberJoin set to true,
 * onCreate starts SelectLoadThread when a login token exists. Other classes store the loaded data
 * with setAccountList, and showAccountList then shows it or closes the screen. Any result from a
 * child screen closes this screen too, reporting RESULT_SELECTED only for request 1 with result 1.
 */
package com.belbefen.gouxiangle.business.purse.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.login.tsm.TsmCallBack;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountAdapter;
import unnamed.AccountItemClickListener;
import unnamed.AccountListAdapter;
import unnamed.SelectBackListener;
import unnamed.SelectHandler;
import unnamed.SelectLoadThread;
import unnamed.ToastUtil;

public class SelectBindAccountActivity extends BaseActivity {
	private static final int RESULT_CANCEL = 0;
	private static final int RESULT_SELECTED = 1;
	private static final int RESULT_OTHER = 2;
	private TitleView titleView;
	private ListView listView;
	private AccountListAdapter accountAdapter;
	private List accountList = null;
	/**
	 * Read once in onCreate; when true, no load starts here, so accountList stays null unless
	 * another class sets it.
	 */
	private boolean fromMemberJoin = false;
	private Handler handler = new SelectHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate( savedInstanceState);

		setContentView(R.layout.user_select_bind_account_layout);

		//判断是否从会员开卡里进来的
		fromMemberJoin = getIntent().getBooleanExtra( "isFromMemberJoin", false);

		//获取账户的数据适配器。
		accountAdapter = new AccountListAdapter();
		//初始化相关控件资源
		initViews();

		//根据情况获取账户数据
		if (!fromMemberJoin) {
			String accessToken = TsmCallBack.getSignLoginToken();
	        if (accessToken != null) {
	        	new SelectLoadThread(this, accessToken).start();
	        }
		}
	}

	/**
	 * 初始化相关控件资源
	 */
	private void initViews() {
		listView = (ListView) findViewById( R.id.user_select_bindaccount_lv);
		titleView = (TitleView) findViewById( R.id.select_bind_title);
		titleView.titleText.setText( getResources().getString(R.string.select_bind_account_title));
		titleView.settingButton.setVisibility( View.GONE);
		titleView.backButton.setOnClickListener( new SelectBackListener(this));
	}

	/**
	 * 获取账户数据
	 */
	private void requestAccountList() {
		String accessToken = TsmCallBack.getSignLoginToken();
		if (accessToken != null) {
			new SelectLoadThread(this, accessToken).start();
		}
	}

	/**
	 * Stores the list and also returns it, so a caller can assign and use it in one expression.
	 */
	public static List setAccountList(SelectBindAccountActivity activity,
			List accountListTemp) {
		activity.accountList = accountListTemp;
		return accountListTemp;
	}

	public static AccountListAdapter getAccountAdapter(
			SelectBindAccountActivity activity) {
		return activity.accountAdapter;
	}

	public static List getAccountList(SelectBindAccountActivity activity) {
		return activity.accountList;
	}

	public static Handler getHandler(SelectBindAccountActivity activity) {
		return activity.handler;
	}

	public static boolean isFromMemberJoin(SelectBindAccountActivity activity) {
		return activity.fromMemberJoin;
	}

	/**
	 * 展示用户的账户列表
	 */
	public final void showAccountList() {
		// accountList must be set before this runs. An empty list shows the no-account toast and
		// closes the screen; one or more entries are shown in rows that respond to clicks through
		// AccountItemClickListener.
		if (accountList .size()> 0) {
			// A new AccountAdapter wraps the current list on each call.
			AccountAdapter adapter = new AccountAdapter( this,accountList);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new AccountItemClickListener( this)); 	//设置账户点击监听
		} else {
			ToastUtil.showToast( this, getResources().getString( R.string.select_bind_account_no_account));
			finish();
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	  {
	     
	    System.out.println("***********");
	    System.out.println(requestCode);
	    System.out.println(resultCode);

	    // A child that returns 1 for request 1 yields RESULT_SELECTED. Any other pair, such as a
	    // back press in the child, yields RESULT_CANCEL, and the screen finishes either way.
	    if(requestCode == 1 && resultCode == 1){
	    	setResult( RESULT_SELECTED );
			finish();
		}else{
			setResult( RESULT_CANCEL );
			finish();
		}
	    super.onActivityResult(requestCode, resultCode, data);
	  }

}
