// Stand-in for the Baidu map SDK's ItemizedOverlay (an overlay holding marker items).
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class ItemizedOverlay extends Overlay {
	protected MapView mMapView;
	protected Drawable mMarker;
	private List<OverlayItem> items = new ArrayList<OverlayItem>();
	/** a route's points (RouteOverlay, TransitOverlay) are joined by a line in their order */
	boolean route;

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

	/** the route's line, then each item's marker anchored bottom-centre at its point (a dot where it has none) */
	@Override
	void draw(Canvas canvas, MapView mapView) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.BLUE);
		paint.setStrokeWidth(6);
		for (int i = 0; route && i + 1 < items.size(); i++) {
			int[] a = mapView.toPixels(items.get(i).getPoint()), b = mapView.toPixels(items.get(i + 1).getPoint());
			canvas.drawLine(a[0], a[1], b[0], b[1], paint);
		}
		for (OverlayItem item : items) {
			Drawable marker = item.getMarker() != null ? item.getMarker() : mMarker;
			int[] p = mapView.toPixels(item.getPoint());
			if (marker == null) {
				canvas.drawCircle(p[0], p[1], 8, paint);
			} else {
				marker.setBounds(p[0] - marker.getIntrinsicWidth() / 2, p[1] - marker.getIntrinsicHeight(), p[0] + marker.getIntrinsicWidth() / 2, p[1]);
				marker.draw(canvas);
			}
		}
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
