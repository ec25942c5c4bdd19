/*
 * Builds the account settings screen. onCreate inflates the layout and looks up the title bar, the
 * two weibo rows and the three text views. It then fills the texts from the UserInfo held by
 * GouXiangLeApplication and attaches click listeners, each built with this activity. The views
 * must be looked up before filling or binding, because both of those steps use the fields set
 * during the lookup. The texts are filled only once, in onCreate.
 */
package com.belbefen.gouxiangle.business.more.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;

import unnamed.PersonAccountCloseListener;
import unnamed.PersonAccountSinaListener;
import unnamed.PersonAccountTencentListener;

/**
 * 账号设置主页面 - 填充用户信息
 */
public class PersonAccountActivity extends BaseActivity {
    private TitleView             titleView;             // 标题
    private RelativeLayout        sinaLayout;            // 新浪微博
    private RelativeLayout        tencentLayout;         // 腾讯微博
    private TextView              mobileText;            // 手机号码
    /**
     * These two text views are public, unlike the other views, so code outside this class can
     * change the bound nicknames on screen.
     */
    public TextView               sinaUserText;          // 已绑定的新浪微博昵称
    public TextView               qqWeiboText;           // 已绑定的腾讯微博昵称
    public String                 sinaName;              // 新浪微博
    public String                 tencentName;           // 腾讯微博

    /**
     * 初始化界面布局
     */
    private void initViews() {
        // 设置标题
        titleView = (TitleView) findViewById(R.id.setting_account_layout_title);
        titleView.titleText.setText(getResources().getString(R.string.setting_account));
        // The settings button is hidden, and only the back button of the title bar gets a
        // listener.
        titleView.settingButton.setVisibility(View.GONE);
        
        sinaLayout = (RelativeLayout) findViewById(R.id.account_sina_layout);
        tencentLayout = (RelativeLayout) findViewById(R.id.account_tencent_layout);
        mobileText = (TextView) findViewById(R.id.account_mobile_textview);
        sinaUserText = (TextView) findViewById(R.id.sinaUser);
        qqWeiboText = (TextView) findViewById(R.id.qqWeio);
    }
    /**
     * 绑定各界面事件.
     */
    private void bindClickListeners() {
        titleView.backButton.setOnClickListener(new PersonAccountCloseListener(this));
        sinaLayout.setOnClickListener(new PersonAccountSinaListener(this));
        tencentLayout.setOnClickListener(new PersonAccountTencentListener(this));
    }
    /**
     * 填充用户信息
     */
    private void fillAccountInfo() {
        // These start as null, so with no stored UserInfo, setText(null) leaves all three views
        // empty.
        String mobile = null;
        String sinaWeibo = null;
        String tencentWeibo = null;

        UserInfo userInfo = GouXiangLeApplication.getUserInfo();
        if(null != userInfo) {
        	// 获取用户信息
            mobile = userInfo.getMoblie();
            sinaWeibo = userInfo.getSina();
            tencentWeibo = userInfo.getTencent();
        }

        // 填充用户信息
        mobileText.setText(mobile);
        sinaUserText.setText(sinaWeibo);
        qqWeiboText.setText(tencentWeibo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_person_account_layout);
        
        // Must run first, because fillAccountInfo and bindClickListeners use the view fields it
        // assigns.
        initViews();
        
        fillAccountInfo();
        
        bindClickListeners();
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        // Only delegates to super: the new intent is not read and the texts are not refreshed.
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
