/*
 * Lets the user pick rooms or tables for a reservation. onCreate copies each entry of
 * ReverseOnlineActivity.chosenRooms into a new RoomInfo, so edits on this screen work on the
 * copies and not on the shared objects. It then shows the copies through RoomChooseAdapter and
 * wires item, close and confirm listeners, each given this activity.
 */
package com.belbefen.gouxiangle.business.reverse.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.reverse.domain.RoomInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChooseRoomCloseListener;
import unnamed.ChooseRoomConfirmListener;
import unnamed.ChooseRoomItemClickListener;
import unnamed.RoomChooseAdapter;

/**
 * 选择房间/台位页面
 */
public class ChooseRoomActivity extends BaseActivity {
	/**
	 * 选择房间的列表
	 */
	private List rooms;
	/**
	 * Private, like rooms. The static getters below give code that holds only this activity, such
	 * as the listeners created in onCreate, access to both.
	 */
	private RoomChooseAdapter adapter;

	public static List getRooms(ChooseRoomActivity activity) {
		return activity.rooms;
	}

	public static RoomChooseAdapter getAdapter(ChooseRoomActivity activity) {
		return activity.adapter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//初始化房间选择列表
		rooms = new ArrayList();
		// The cast assumes every element of chosenRooms is a RoomInfo. For example, two chosen
		// rooms yield two new RoomInfo objects with the same name and isOnChoose flag.
		for(RoomInfo info : (List<RoomInfo>) ReverseOnlineActivity.chosenRooms){
			rooms.add(new RoomInfo(info.getName(), info.isOnChoose()));
		}
		
		// The layout must be set before the findViewById calls below can find the title, list and
		// confirm button.
		setContentView(R.layout.reverse_choose_room_layout);
		TitleView title = (TitleView) findViewById(R.id.choose_room_layout_title);
		title.settingButton.setVisibility(View.GONE);
		title.titleText.setText("请选择房间/台位");
		ListView lv = (ListView) findViewById(R.id.choose_room_lv);
		adapter = new RoomChooseAdapter(rooms,this);
		lv.setAdapter(adapter);
		//选择房间列表的项目点击
		lv.setOnItemClickListener(new ChooseRoomItemClickListener(this));
		//关闭按钮点击事件
		title.backButton.setOnClickListener(new ChooseRoomCloseListener(this));
		//确认按钮点击事件
		findViewById(R.id.choose_room_lv_sure_btn).setOnClickListener(new ChooseRoomConfirmListener(this));
	}
}
