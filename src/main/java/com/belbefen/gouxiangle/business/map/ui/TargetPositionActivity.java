/*
 * Shows a target location passed in the intent on a Baidu map, with a marker overlay and a guide
 * view. The guide view carries the target's name, its address and a button handled by
 * TransportModeDialogListener. onCreate creates fresh static planItems and planSteps collections,
 * which ListRoutePlanActivity and RouteDetailActivity read and which onDestroy clears and nulls.
 * onCreate also starts a LocationClient that reports every five seconds to LocationReceiver2, and
 * onResume binds the MKSearch to the application's map manager and RoutePlanSearchListener. Route
 * searches need onResume to have run and routePlanInfo to be set through setRoutePlanInfo, since
 * each search reads the plan's city. Listener classes reach private state through the static
 * accessors and setters.
 */
package com.belbefen.gouxiangle.business.map.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.map.TransitOverlay;
import com.baidu.mapapi.search.MKPlanNode;
import com.baidu.mapapi.search.MKRoute;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.map.domain.RoutePlanInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.LoadingDialog;
import unnamed.LocationReceiver2;
import unnamed.RoutePlanSearchListener;
import unnamed.TargetOverlay;
import unnamed.TargetPositionBackListener;
import unnamed.TargetPositionLocateListener;
import unnamed.TransportModeDialogListener;

public class TargetPositionActivity extends BaseActivity {
	public static final String TAG = TargetPositionActivity.class
			.getSimpleName(); // 设置打印日志时使用的TAG

	private double longitude; // 传入定位参数经度
	private double latitude; // 传入定位参数纬度

	private MapView mapView = null; // 地图View
	private Button locateButton; // 定位
	/**
	 * Target in integer microdegrees, built from the latitude and longitude extras; it is the map
	 * centre and the anchor of the marker and the guide view.
	 */
	private GeoPoint targetPoint;
	/**
	 * Null until setCurrentPoint stores a point.
	 */
	private GeoPoint currentPoint;
	private MapController mapController; // 地图控制

	private TargetOverlay targetOverlay;
	private OverlayItem targetItem; // 目标点Item
	private LocationClient locationClient; // 定位请求客户端
	/**
	 * Registered with locationClient in onCreate; onDestroy stops the client and nulls this field.
	 */
	public LocationReceiver2 locationListener = new LocationReceiver2(this);

	/**
	 * Places guideView at targetPoint; setGuideLayoutParams can replace it.
	 */
	private MapView.LayoutParams guideLayoutParams;
	private View guideView;

	/**
	 * Null until setRoutePlanInfo stores a plan; route searches call getCityName on it, so the
	 * plan must be set first.
	 */
	private RoutePlanInfo routePlanInfo;

	private String targetAddr;
	private String targetName;
	/**
	 * Created in onCreate but bound to the map manager and listener only in onResume, which binds
	 * it again on every resume.
	 */
	private MKSearch search = null;

	/**
	 * Cleared at the start of each search.
	 */
	MKRoute route = null;
	public TransitOverlay transitOverlay = null;
	RouteOverlay routeOverlay = null;
	MKSearchListener searchListener = new RoutePlanSearchListener(this);

	private TitleView titleView;
	private void initViews() {
		titleView = (TitleView) findViewById(R.id.map_target_position_title);
		titleView.titleText.setText("商家位置");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new TargetPositionBackListener(this));
	}
	/**
	 * transportType 0 searches driving, 1 transit and 2 walking; other values only clear the route
	 * fields.
	 */
	private void searchRoute(GeoPoint start, GeoPoint end, final int transportType) { // 检索方法
		route = null;
		routeOverlay = null;
		transitOverlay = null;

		MKPlanNode startNode = new MKPlanNode();
		startNode.pt = start;
		MKPlanNode endNode = new MKPlanNode();
		endNode.pt = end;
		if (transportType == 0) {
			search.drivingSearch(routePlanInfo.getCityName(), startNode, "",
					endNode);
		} else if (transportType == 1) {
			search
					.transitSearch(routePlanInfo.getCityName(), startNode, endNode);
		} else if (transportType == 2) {
			search.walkingSearch(routePlanInfo.getCityName(), startNode, "", endNode);
		}
	}

	/**
	 * Only read and written through isLocating and setLocating.
	 */
	private boolean locating = false;

	/**
	 * LoadingDialog created in onCreate, cancelled in onDestroy and exposed through getTimer.
	 */
	private LoadingDialog timer;

	/**
	 * Shared with the route list and detail screens. Both are null before the first onCreate and
	 * after any onDestroy. Each onCreate replaces them with new empty collections, and any
	 * instance's onDestroy clears and nulls whichever collections are current at that moment.
	 */
	public static List planItems = null;
	public static Map planSteps = null;

	private void initData() {
		planSteps = new HashMap();
		planItems = new ArrayList();
		timer = new LoadingDialog(TargetPositionActivity.this);
		locateButton = (Button) this.findViewById(R.id.req_location_btn);
		locateButton.setOnClickListener(new TargetPositionLocateListener(this));
		targetAddr = this.getIntent().getStringExtra("targetAddr");
		targetName = this.getIntent().getStringExtra("targetName");
		longitude = this.getIntent().getDoubleExtra("longitude", 0);
		latitude = this.getIntent().getDoubleExtra("latitude", 0);
		Log.d(TAG, "longitude=" + longitude + ",latitude=" + latitude
				+ ",targetName=" + targetName);
		targetPoint = new GeoPoint((int) (latitude * 1E6),
				(int) (longitude * 1E6));
		mapView = (MapView) findViewById(R.id.bmapView);
		mapView.setBuiltInZoomControls(true); // 地图缩放按钮
		mapView.setTraffic(true); // 显示实时交通图
		mapController = mapView.getController();
		mapController.enableClick(true);
		mapController.setZoom(15);
		mapController.setCenter(targetPoint);
	
	}

	private void startLocation() {
		locationClient = new LocationClient(this); // 创建定点请求客户端
		locationClient.registerLocationListener(locationListener);// 注册定位监听事件
		LocationClientOption option = new LocationClientOption(); // 创建定位请求参数服务类
		option.setOpenGps(true); // 使用GPS定位
		option.setCoorType("bd09ll"); // 百度经纬度坐标系
		option.setScanSpan(5000); // 定位请求参数设置更新时间间隔5秒
		locationClient.setLocOption(option); // 设置定位请求参数服务类
		locationClient.start(); // 开启定位请求
		locationClient.requestLocation(); // 发起定位请求

	}

	private void showTarget() {
		targetOverlay = new TargetOverlay(TargetPositionActivity.this,
				getResources().getDrawable(R.drawable.map_icon_gcoding), mapView);
		targetItem = new OverlayItem(targetPoint, "目标点", "");
		targetItem.setMarker(getResources().getDrawable(
				R.drawable.map_icon_gcoding));
		targetOverlay.addItem(targetItem);
		mapView.getOverlays().add(targetOverlay);
		mapView.refresh();// 刷新地图

		guideView = LayoutInflater.from(this).inflate(
				R.layout.map_target_position_guide_layout, null);
		TextView targetNameTv = (TextView) guideView
				.findViewById(R.id.map_target_name);
		targetNameTv.setText(targetName);
		TextView targetAddrTv = (TextView) guideView
				.findViewById(R.id.map_target_addr);
		targetAddrTv.setText(targetAddr);
		((Button) guideView.findViewById(R.id.map_target_operate_btn))
				.setOnClickListener(new TransportModeDialogListener(this));
		guideLayoutParams = new MapView.LayoutParams(
				MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT,
				targetPoint, 0, -32, 81);

		mapView.addView(guideView, guideLayoutParams);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GouXiangLeApplication app = (GouXiangLeApplication) getApplication();
		// initMapManager runs before setContentView, so the application's map manager is set up
		// before the layout's MapView is inflated.
		app.initMapManager();
		setContentView(R.layout.map_target_position_layout); // 设置显示的layout
		titleView = (TitleView) findViewById(R.id.map_target_position_title);
		titleView.titleText.setText("商家位置");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new TargetPositionBackListener(this));
		
	
		// New collections on every creation, so plans from an earlier visit do not carry over.
		planSteps = new HashMap();
		planItems = new ArrayList();
		timer = new LoadingDialog(TargetPositionActivity.this);
		locateButton = (Button) this.findViewById(R.id.req_location_btn);
		locateButton.setOnClickListener(new TargetPositionLocateListener(this));
		targetAddr = this.getIntent().getStringExtra("targetAddr");
		targetName = this.getIntent().getStringExtra("targetName");
		// Missing coordinate extras default to 0.
		longitude = this.getIntent().getDoubleExtra("longitude", 0);
		latitude = this.getIntent().getDoubleExtra("latitude", 0);
		Log.d(TAG, "longitude=" + longitude + ",latitude=" + latitude
				+ ",targetName=" + targetName);
		// GeoPoint takes latitude first, in integer microdegrees: latitude 31.5 and longitude
		// 121.5 become 31500000 and 121500000. Any fraction below one microdegree is truncated,
		// and missing extras give the point (0, 0).
		targetPoint = new GeoPoint((int) (latitude * 1E6),
				(int) (longitude * 1E6));
		mapView = (MapView) findViewById(R.id.bmapView);
		mapView.setBuiltInZoomControls(true); // 地图缩放按钮
		mapView.setTraffic(true); // 显示实时交通图
		mapController = mapView.getController();
		mapController.enableClick(true);
		mapController.setZoom(15);
		mapController.setCenter(targetPoint);
		

		// The listener is registered before start so it receives reports from the start.
		// requestLocation asks for a fix at once instead of waiting for the first five-second
		// scan.
		locationClient = new LocationClient(this); // 创建定点请求客户端
		locationClient.registerLocationListener(locationListener);// 注册定位监听事件
		LocationClientOption locOption = new LocationClientOption(); // 创建定位请求参数服务类
		locOption.setOpenGps(true); // 使用GPS定位
		locOption.setCoorType("bd09ll"); // 百度经纬度坐标系
		locOption.setScanSpan(5000); // 定位请求参数设置更新时间间隔5秒
		locationClient.setLocOption(locOption); // 设置定位请求参数服务类
		locationClient.start(); // 开启定位请求
		locationClient.requestLocation(); // 发起定位请求
		

		targetOverlay = new TargetOverlay(TargetPositionActivity.this,
				getResources().getDrawable(R.drawable.map_icon_gcoding), mapView);
		targetItem = new OverlayItem(targetPoint, "目标点", "");
		targetItem.setMarker(getResources().getDrawable(R.drawable.map_icon_gcoding));
		targetOverlay.addItem(targetItem);
		mapView.getOverlays().add(targetOverlay);
		// The marker overlay is drawn only after this refresh.
		mapView.refresh();// 刷新地图
		

		guideView = LayoutInflater.from(this).inflate(R.layout.map_target_position_guide_layout, null);
		TextView targetNameTv = (TextView) guideView
				.findViewById(R.id.map_target_name);
		// A missing targetName or targetAddr extra is null, which leaves that text view empty.
		targetNameTv.setText(targetName);
		TextView targetAddrTv = (TextView) guideView
				.findViewById(R.id.map_target_addr);
		targetAddrTv.setText(targetAddr);
		((Button) guideView.findViewById(R.id.map_target_operate_btn))
				.setOnClickListener(new TransportModeDialogListener(this));
		guideLayoutParams = new MapView.LayoutParams(
				MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT,
				targetPoint, 0, -32, 81);
		// 将guideView显示在目标点位置
		mapView.addView(guideView, guideLayoutParams);

		// Not yet bound; onResume calls init before any search can use it.
		search = new MKSearch();

	}

	@Override
	protected void onDestroy() {
		// Tears down the map first, then the shared plan collections, after which
		// ListRoutePlanActivity and RouteDetailActivity finish on creation. Then the loading
		// dialog is cancelled and the location client is stopped, with its listener dropped.
		mapView.destroy();
		planItems.clear();
		planItems = null;
		planSteps.clear();
		planSteps = null;
		timer.cancel();
		locationClient.stop();
		locationClient = null;
		locationListener = null;
		super.onDestroy();
	}

	@Override
	protected void onPause() {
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
		// Binding here, on every resume, uses the map manager of the application singleton that
		// onCreate set up.
		search.init(GouXiangLeApplication.getInstance().mapManager,
				searchListener); // searchListener 接听检索回调结果
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	/**
	 * Static accessors and setters for classes handed this activity; each setter returns the value
	 * it just stored.
	 */
	public static LoadingDialog getTimer(TargetPositionActivity activity) {
		return activity.timer;
	}

	public static RoutePlanInfo getRoutePlanInfo(TargetPositionActivity activity) {
		return activity.routePlanInfo;
	}

	public static View getGuideView(TargetPositionActivity activity) {
		return activity.guideView;
	}
	public static GeoPoint getCurrentPoint(TargetPositionActivity activity) {
		return activity.currentPoint;
	}
	
	public static MapView.LayoutParams getGuideLayoutParams(
			TargetPositionActivity activity) {
		return activity.guideLayoutParams;
	}
	public static GeoPoint setCurrentPoint(TargetPositionActivity activity,GeoPoint point) {
		activity.currentPoint = point;
		return activity.currentPoint;
	}
	public static GeoPoint getTargetPoint(TargetPositionActivity activity) {
		return activity.targetPoint;
	}
	public static boolean isLocating(TargetPositionActivity activity) {
		return activity.locating;
	}
	public static boolean setLocating(TargetPositionActivity activity,boolean locating) {
		activity.locating = locating;
		return activity.locating;
	}

	public static MapView.LayoutParams setGuideLayoutParams(
			TargetPositionActivity activity,MapView.LayoutParams layoutParams) {
		activity.guideLayoutParams = layoutParams;
		return activity.guideLayoutParams;
	}
	/**
	 * Static form of the search for callers outside the class: it clears the activity's route
	 * fields, then picks driving, transit or walking for transportType 0, 1 or 2. It needs the
	 * activity's routePlanInfo set and its search bound in onResume; other transportType values
	 * start no search.
	 */
	public static void searchRouteFor(TargetPositionActivity activity,GeoPoint start, GeoPoint end, final int transportType) { // 检索方法
		activity.route = null;
		activity.routeOverlay = null;
		activity.transitOverlay = null;

		MKPlanNode startNode = new MKPlanNode();
		startNode.pt = start;
		MKPlanNode endNode = new MKPlanNode();
		endNode.pt = end;
		if (transportType == 0) {
			activity.search.drivingSearch(activity.routePlanInfo.getCityName(), startNode, "",
					endNode);
		} else if (transportType == 1) {
			activity.search
					.transitSearch(activity.routePlanInfo.getCityName(), startNode, endNode);
		} else if (transportType == 2) {
			activity.search.walkingSearch(activity.routePlanInfo.getCityName(), startNode, "", endNode);
		}
	}

	public static LocationClient getLocationClient(
			TargetPositionActivity activity) {
		return activity.locationClient;
	}

	/**
	 * Must be called before searchRouteFor, which reads the city from this plan.
	 */
	public static RoutePlanInfo setRoutePlanInfo(TargetPositionActivity activity,RoutePlanInfo info) {
		activity.routePlanInfo = info;
		return activity.routePlanInfo;
	}
}
