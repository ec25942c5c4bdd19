/*
 * Shows a numbered list of membership-card privileges that arrive with the launching Intent.
 * onCreate sets the layout, reads the "Privileges" serializable extra into privilegeList, and
 * fills the container with one inflated row per entry. It then sets up the title bar, whose back
 * button gets a listener built with this activity.
 */
package com.belbefen.gouxiangle.business.membercard.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.jsonmodel.membercard.QrymemberPrivileges;

import java.util.List;

import unnamed.MemberCardPrivilegesBackListener;

/**
 * 会员卡特权
 */
public class MemberCardPrivileges extends BaseActivity{

	private Button backButton;
	private TextView titleView;
	private Button settingButton;
	
	private LinearLayout privilegesLayout;
	/**
	 * Raw list. Each element is cast to QrymemberPrivileges when rendered, and the list is null if
	 * the extra is absent.
	 */
	private List privilegeList;
	
	private void initTitleBar() {
		backButton = (Button)findViewById(R.id.title_back_btn);
	    titleView = (TextView)findViewById(R.id.title_name);
	    titleView.setText("会员卡特权");
	    settingButton = (Button)findViewById(R.id.title_setting_btn);
	    settingButton.setVisibility(View.GONE);
		backButton.setOnClickListener(new MemberCardPrivilegesBackListener(this));
	}
	
	private void populatePrivileges(){
		privilegesLayout = (LinearLayout)findViewById(R.id.member_privileges_layout);
		// With a null or empty list the container keeps whatever children it already has.
		// Otherwise the old rows are cleared first, so populating again does not stack duplicate
		// rows.
		if(privilegeList != null && privilegeList.size()>0){
			privilegesLayout.removeAllViews();
			LayoutInflater mInflater = LayoutInflater.from(this);
			View view;
			LinearLayout privLayout;
			TextView numberView;
			TextView contentView;
			QrymemberPrivileges privModle;
			for(int i=0;i<privilegeList.size();i++){
				view = mInflater.inflate(R.layout.membercard_detail_item_layout, null);
				privLayout = (LinearLayout)view.findViewById(R.id.privileges_layout);
				numberView = (TextView)view.findViewById(R.id.privileges_number_textview);
				contentView = (TextView)view.findViewById(R.id.privileges_content_textview);
				privModle = (QrymemberPrivileges)privilegeList.get(i);
				// Numbering is 1-based, so index 0 shows "1、" and index 2 shows "3、".
				numberView.setText((i+1)+"、");
				contentView.setText(privModle.privilege_name);
				privilegesLayout.addView(view);
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.membercard_privileges_layout);
		// Has to run before populatePrivileges, which reads this field.
		privilegeList = (List)getIntent().getSerializableExtra("Privileges");
		populatePrivileges();
		initTitleBar();
	}

}
