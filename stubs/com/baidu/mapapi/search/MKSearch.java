// Stand-in for the Baidu map SDK's MKSearch: route plans computed from the start and end points, answered on the main looper.
package com.baidu.mapapi.search;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MKSearch {
	/** error code when no route can be found */
	static final int ERROR_RESULT_NOT_FOUND = 100;
	private static final String[] DIRECTIONS = { "东", "东北", "北", "西北", "西", "西南", "南", "东南" };

	private final Handler handler = new Handler(Looper.getMainLooper());
	private MKSearchListener listener;

	public boolean init(BMapManager manager, MKSearchListener listener) {
		this.listener = listener;
		return true;
	}

	/**
	 * The cities are ignored, and the route is three steps along a straight line rather than a
	 * search of the road network as in the SDK.
	 */
	public int drivingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
		return routeSearch(start, end, "驾车", false);
	}

	public int walkingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
		return routeSearch(start, end, "步行", true);
	}

	/**
	 * The city is ignored, and the plan is made up: a walk, a bus ride of 80% of the straight-line
	 * distance and a walk, not real transit lines.
	 */
	public int transitSearch(String city, MKPlanNode start, MKPlanNode end) {
		if (listener == null) {
			return -1;
		}
		final MKSearchListener l = listener;
		final MKTransitRouteResult result;
		if (start == null || end == null || start.pt == null || end.pt == null) {
			result = null;
		} else {
			GeoPoint a = start.pt, b = end.pt;
			long meters = distance(a, b);
			List<MKStep> lines = new ArrayList<MKStep>();
			lines.add(new MKStep(between(a, b, 0.1), "步行至" + direction(a, b) + "方向的公交站"));
			lines.add(new MKStep(between(a, b, 0.5), "乘坐公交车行驶约" + (meters * 8 / 10) + "米"));
			lines.add(new MKStep(between(a, b, 0.9), "下车后步行至终点"));
			String content = String.format("全程约%.1f公里", meters / 1000.0);
			result = new MKTransitRouteResult(Collections.singletonList(new MKTransitRoutePlan(content, a, b, lines)));
		}
		handler.post(new Runnable() {
			public void run() {
				l.onGetTransitRouteResult(result, result == null ? ERROR_RESULT_NOT_FOUND : 0);
			}
		});
		return 0;
	}

	private int routeSearch(MKPlanNode start, MKPlanNode end, String mode, final boolean walking) {
		if (listener == null) {
			return -1;
		}
		final MKSearchListener l = listener;
		final MKRoutePlan plan;
		if (start == null || end == null || start.pt == null || end.pt == null) {
			plan = null;
		} else {
			GeoPoint a = start.pt, b = end.pt;
			List<MKStep> steps = new ArrayList<MKStep>();
			steps.add(new MKStep(a, "从起点向" + direction(a, b) + "出发"));
			steps.add(new MKStep(between(a, b, 0.5), mode + "行进" + distance(a, b) + "米"));
			steps.add(new MKStep(b, "到达终点"));
			plan = new MKRoutePlan(new MKRoute(steps));
		}
		handler.post(new Runnable() {
			public void run() {
				int iError = plan == null ? ERROR_RESULT_NOT_FOUND : 0;
				if (walking) {
					l.onGetWalkingRouteResult(plan == null ? null : new MKWalkingRouteResult(plan), iError);
				} else {
					l.onGetDrivingRouteResult(plan == null ? null : new MKDrivingRouteResult(plan), iError);
				}
			}
		});
		return 0;
	}

	/** great-circle distance in metres */
	static long distance(GeoPoint a, GeoPoint b) {
		double lat1 = Math.toRadians(a.getLatitudeE6() / 1e6), lat2 = Math.toRadians(b.getLatitudeE6() / 1e6);
		double dLat = lat2 - lat1, dLon = Math.toRadians((b.getLongitudeE6() - a.getLongitudeE6()) / 1e6);
		double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
	}

	static String direction(GeoPoint a, GeoPoint b) {
		double dx = (b.getLongitudeE6() - a.getLongitudeE6()) * Math.cos(Math.toRadians(a.getLatitudeE6() / 1e6));
		double dy = b.getLatitudeE6() - a.getLatitudeE6();
		int sector = (int) Math.round(Math.atan2(dy, dx) / (Math.PI / 4));
		return DIRECTIONS[(sector + 8) % 8];
	}

	static GeoPoint between(GeoPoint a, GeoPoint b, double f) {
		return new GeoPoint(a.getLatitudeE6() + (int) ((b.getLatitudeE6() - a.getLatitudeE6()) * f),
				a.getLongitudeE6() + (int) ((b.getLongitudeE6() - a.getLongitudeE6()) * f));
	}
}
