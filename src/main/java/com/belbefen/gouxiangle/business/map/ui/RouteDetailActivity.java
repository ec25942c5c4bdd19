/*
 * Lists the steps of one route plan and shows a title button with a map icon and the label "地图",
 * handled by RouteDetailMapClickListener. onCreate closes the screen when TargetPositionActivity's
 * static planSteps is gone. Otherwise it shows the step list picked by the intent's routePlanInfo.
 */
package com.belbefen.gouxiangle.business.map.ui;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.map.domain.RoutePlanInfo;

import java.util.List;

import unnamed.RouteDetailBackListener;
import unnamed.RouteDetailItemClickListener;
import unnamed.RouteDetailMapClickListener;

public class RouteDetailActivity extends BaseActivity {
	private TitleView titleView;
	private ListView listView;
	private RoutePlanInfo routePlanInfo;
	private void initViews() {
		titleView = (TitleView) findViewById(R.id.map_list_routedetail_title);
		titleView.titleText.setText("路线步骤");
		titleView.settingButton.setBackgroundResource(R.drawable.map_position_middle_icon);
		titleView.settingButton.setOnClickListener(new RouteDetailMapClickListener(this));
		titleView.backButton.setOnClickListener(new RouteDetailBackListener(this));
		
		listView = (ListView) findViewById(R.id.map_list_routedetail_lv);
	}

	/**
	 * Each element must be a Map; its "step" and "name" values fill the step and name text views
	 * of each row, and row taps go to RouteDetailItemClickListener.
	 */
	private void showSteps(List steps) {
		SimpleAdapter adapter = new SimpleAdapter(this, steps,
				R.layout.map_detail_routeplan_item_layout, new String[] { "step", "name" },
				new int[] { R.id.map_routeplan_item_step_tv, R.id.map_routeplan_item_name_tv });
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new RouteDetailItemClickListener(this));
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The guard runs before setContentView, so the screen finishes without building views once
		// TargetPositionActivity has been destroyed.
		if (TargetPositionActivity.planSteps == null) {
			finish();
			return;
		}
		// Must be present: its plan index is read below to pick the steps, and a missing extra
		// makes that call throw.
		routePlanInfo = (RoutePlanInfo) getIntent().getSerializableExtra(
				"routePlanInfo");
		setContentView(R.layout.map_list_routedetail_layout);
		titleView = (TitleView) findViewById(R.id.map_list_routedetail_title);
		titleView.titleText.setText("路线步骤");
		titleView.settingButton.setBackgroundResource(R.drawable.map_position_middle_icon);
		titleView.settingButton.setText("地图");
		titleView.settingButton.setOnClickListener(new RouteDetailMapClickListener(this));
		titleView.backButton.setOnClickListener(new RouteDetailBackListener(this));
		
		listView = (ListView) findViewById(R.id.map_list_routedetail_lv);
		// Steps come from TargetPositionActivity's static planSteps, keyed by the plan index
		// carried in the intent extra. That map is null once that activity is destroyed (this screen
		// then closes above), and a missing key yields null.
		showSteps((List) TargetPositionActivity.planSteps.get(routePlanInfo
				.getPlanIndex()));
	}
	/**
	 * Exposes the intent's plan to classes given this activity.
	 */
	public static RoutePlanInfo getRoutePlanInfo(RouteDetailActivity activity) {
		return activity.routePlanInfo;
	}

}
