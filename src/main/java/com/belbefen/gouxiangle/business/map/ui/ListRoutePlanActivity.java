/*
 * Shows one row per route plan, filling each row's name text view from the plan map's "name"
 * entry. It keeps the routePlanInfo intent extra so classes handed this activity can read it
 * through getRoutePlanInfo.
 */
package com.belbefen.gouxiangle.business.map.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.map.domain.RoutePlanInfo;

import java.util.List;

import unnamed.BackClickListener9;
import unnamed.RoutePlanItemClickListener;

/**
 * Lists the route plans collected by TargetPositionActivity. It reads that activity's static
 * planItems, which is nulled in its onDestroy, so this screen works only while that activity
 * exists; without the plans it closes.
 */
public class ListRoutePlanActivity extends BaseActivity {
	private TitleView titleView;
	private ListView listView;
	/**
	 * Plan passed in the intent; null if the starting intent carries no such extra.
	 */
	private RoutePlanInfo routePlanInfo;
	private void initViews() {
		titleView = (TitleView) findViewById(R.id.map_list_plan_title);
		titleView.titleText.setText("路线规划");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new BackClickListener9(this));
		
		listView = (ListView) findViewById(R.id.map_list_plan_lv);
		showRoutePlans(TargetPositionActivity.planItems);
	}

	/**
	 * Each element must be a Map, as SimpleAdapter requires; its "name" value is shown in
	 * map_routeplan_item_name_tv of the row layout.
	 */
	private void showRoutePlans(List plans) {
		
		SimpleAdapter adapter = new SimpleAdapter(this, plans,
				R.layout.map_list_routeplan_item_layout, new String[] { "name" },
				new int[] { R.id.map_routeplan_item_name_tv });
		listView.setAdapter(adapter);
		listView.setVisibility(View.VISIBLE);
		listView.setOnItemClickListener(new RoutePlanItemClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Checked before setContentView, so a missing plan list ends the screen without building
		// any views.
		if (TargetPositionActivity.planItems == null) {
			finish();
			return;
		}
		routePlanInfo = (RoutePlanInfo) getIntent().getSerializableExtra("routePlanInfo");
		setContentView(R.layout.map_list_routeplan_layout);
		titleView = (TitleView) findViewById(R.id.map_list_plan_title);
		titleView.titleText.setText("路线规划");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new BackClickListener9(this));
		
		listView = (ListView) findViewById(R.id.map_list_plan_lv);
		showRoutePlans(TargetPositionActivity.planItems);
	
	}
	/**
	 * Lets classes given this activity read the plan that came with the intent.
	 */
	public static RoutePlanInfo getRoutePlanInfo(ListRoutePlanActivity activity) {
		return activity.routePlanInfo;
	}


}
