// Stand-in for the Baidu map SDK's TransitOverlay: one item per point of a transit plan (start, each leg, end).
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKTransitRoutePlan;

public class TransitOverlay extends ItemizedOverlay {

	public TransitOverlay(Activity activity, MapView mapView) {
		super(null, mapView);
		route = true;
	}

	public void setData(MKTransitRoutePlan plan) {
		getAllItem().clear();
		addItem(new OverlayItem(plan.getStart(), "起点", ""));
		for (int i = 0; i < plan.getNumLines(); i++) {
			addItem(new OverlayItem(plan.getLinePoint(i), plan.getLineTitle(i), ""));
		}
		addItem(new OverlayItem(plan.getEnd(), "终点", ""));
	}
}
