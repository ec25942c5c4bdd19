// Stand-in for the Baidu map SDK's MapController (zoom and centre of a MapView).
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
	private final MapView mapView;
	boolean clickEnabled;
	int zoom = 12;
	GeoPoint center = new GeoPoint(0, 0);

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public void enableClick(boolean enabled) {
		clickEnabled = enabled;
	}

	public void setZoom(int zoom) {
		this.zoom = Math.max(3, Math.min(19, zoom));
		mapView.refresh();
	}

	public void setCenter(GeoPoint center) {
		this.center = center;
		mapView.refresh();
	}
}
