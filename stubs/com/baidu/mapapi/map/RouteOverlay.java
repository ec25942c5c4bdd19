// Stand-in for the Baidu map SDK's RouteOverlay: one item per step of a driving or walking route.
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKRoute;

public class RouteOverlay extends ItemizedOverlay {

	public RouteOverlay(Activity activity, MapView mapView) {
		super(null, mapView);
		route = true;
	}

	public void setData(MKRoute route) {
		getAllItem().clear();
		for (int i = 0; i < route.getNumSteps(); i++) {
			addItem(new OverlayItem(route.getStep(i).getPoint(), route.getStep(i).getContent(), ""));
		}
	}
}
