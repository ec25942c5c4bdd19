/*
 * Draws one route plan on a Baidu map. onCreate reads the plan from the intent and calls
 * initMapManager before the layout holding the MapView is inflated. It then centres the map on the
 * plan's start, binds an MKSearch to a RouteSearchListener given this activity, and issues one
 * search chosen by the plan's traffic type. Results come back through that listener, which can
 * reach the public route and overlay fields and the isLoaded and getRoutePlanInfo accessors. The
 * remaining lifecycle callbacks forward to the MapView.
 */
package com.belbefen.gouxiangle.business.map.ui;

import android.os.Bundle;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.map.TransitOverlay;
import com.baidu.mapapi.search.MKPlanNode;
import com.baidu.mapapi.search.MKRoute;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.map.domain.RoutePlanInfo;

import unnamed.RouteSearchListener;

public class RouteDetailMapViewActivity extends BaseActivity {
	/**
	 * Cleared at the start of each search; public, so code handed this activity can set and read
	 * them.
	 */
	public MKRoute route = null;
	public TransitOverlay transitOverlay = null;
	public RouteOverlay routeOverlay = null;
	private RoutePlanInfo routePlanInfo;
	private GeoPoint startPoint;
	private GeoPoint endPoint;
	public MapView mapView = null; // 地图View
	/**
	 * True from just after setContentView in onCreate until onDestroy begins; read through
	 * isLoaded.
	 */
	private boolean loaded = false;
	private static void doNothing(){
		
	}

	MKSearchListener searchListener = new RouteSearchListener(this);
	MKSearch search = null;

	/**
	 * type 0 asks for a driving route, 1 for transit and 2 for walking; any other value clears the
	 * route fields and searches nothing.
	 */
	private void searchRoute(GeoPoint start, GeoPoint end,
			int type) {

		route = null;
		routeOverlay = null;
		transitOverlay = null;

		MKPlanNode startNode = new MKPlanNode();
		startNode.pt = start;
		MKPlanNode endNode = new MKPlanNode();
		endNode.pt = end;
		// For driving and walking, the plan's city goes with the start node and an empty city goes
		// with the end node.
		if (type == 0) {
			search.drivingSearch(routePlanInfo.getCityName(), startNode, "",
					endNode);
		} else if (type == 1) {
			search.transitSearch(routePlanInfo.getCityName(), startNode, endNode);
		} else if (type == 2) {
			search.walkingSearch(routePlanInfo.getCityName(), startNode, "", endNode);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		routePlanInfo = (RoutePlanInfo) getIntent().getSerializableExtra(
				"routePlanInfo");
		GouXiangLeApplication app = (GouXiangLeApplication) getApplication();
		app.initMapManager();
		setContentView(R.layout.map_routeplan);
		loaded = true;
		mapView = (MapView) findViewById(R.id.bmapView);
		mapView.setBuiltInZoomControls(false); // 地图缩放按钮
		mapView.getController().setZoom(14);
		mapView.getController().enableClick(true);
		mapView.setTraffic(true); // 显示实时交通图
		mapView.refresh();
		// Coordinates are cast straight to int, without the 1E6 scaling TargetPositionActivity
		// applies, so the plan must already hold GeoPoint integer units: 31500000.0 becomes
		// 31500000, while 31.5 would become 31.
		mapView.getController().setCenter(
				new GeoPoint((int) routePlanInfo.getStartLatitude(),
						(int) routePlanInfo.getStartLongitude()));
		
		search = new MKSearch();
		// Uses the application-wide map manager, which this screen creates, as
		// TargetPositionActivity does, when it is missing.
		search.init(app.mapManager, searchListener); // searchListener 接听检索回调结果
		startPoint = new GeoPoint((int) routePlanInfo.getStartLatitude(), (int) routePlanInfo
				.getStartLongitude());
		endPoint = new GeoPoint((int) routePlanInfo.getEndLatitude(),
				(int) routePlanInfo.getEndLongitude());
		// searchRoute is private and called only here, so each creation of the screen runs exactly
		// one search.
		searchRoute(startPoint, endPoint, routePlanInfo.getTraficType());
	}

	@Override
	protected void onDestroy() {
		// Cleared before the MapView is destroyed, so isLoaded reports false from here on.
		loaded = false;
		mapView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// The MapView is told of pause, resume and state save and restore together with the
		// activity, as the Baidu map SDK expects.
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		mapView.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}
	/**
	 * Static accessors for classes given this activity.
	 */
	public static boolean isLoaded(RouteDetailMapViewActivity activity) {
		return activity.loaded;
	}
	public static RoutePlanInfo getRoutePlanInfo(RouteDetailMapViewActivity activity) {
		return activity.routePlanInfo;
	}

}
