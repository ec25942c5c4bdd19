// Stand-in for the Baidu map SDK's ItemizedOverlay (an overlay holding marker items).
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class ItemizedOverlay extends Overlay {
	protected MapView mMapView;
	protected Drawable mMarker;
	private List<OverlayItem> items = new ArrayList<OverlayItem>();

	public ItemizedOverlay(Drawable marker, MapView mapView) {
		this.mMarker = marker;
		this.mMapView = mapView;
	}

	public void addItem(OverlayItem item) {
		items.add(item);
	}

	public List<OverlayItem> getAllItem() {
		return items;
	}

	public OverlayItem getItem(int index) {
		return items.get(index);
	}

	/** a tap on an item's marker (anchored bottom-centre at its point) goes to onTap(index), any other to onTap(point, view) */
	boolean tap(int x, int y, GeoPoint pt) {
		for (int i = items.size() - 1; i >= 0; i--) {
			OverlayItem item = items.get(i);
			Drawable marker = item.getMarker() != null ? item.getMarker() : mMarker;
			int[] p = mMapView.toPixels(item.getPoint());
			int w = marker == null ? 0 : marker.getIntrinsicWidth(), h = marker == null ? 0 : marker.getIntrinsicHeight();
			if (x >= p[0] - w / 2 && x <= p[0] + w / 2 && y >= p[1] - h && y <= p[1]) {
				return onTap(i);
			}
		}
		return onTap(pt, mMapView);
	}

	protected boolean onTap(int index) {
		return false;
	}

	public boolean onTap(GeoPoint pt, MapView mapView) {
		return false;
	}
}
