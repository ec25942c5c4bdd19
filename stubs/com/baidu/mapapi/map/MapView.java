// Stand-in for the Baidu map SDK's MapView: draws its overlays plainly and places child views at their map points; draws no tiles.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends ViewGroup {
	private final MapController controller = new MapController(this);
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private boolean zoomControls;
	private boolean traffic;

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only recorded; unlike the SDK's map, no zoom buttons are ever shown.
	 */
	public void setBuiltInZoomControls(boolean on) {
		zoomControls = on;
	}

	/**
	 * Only recorded; no traffic layer is drawn, as the SDK's map would draw one.
	 */
	public void setTraffic(boolean on) {
		traffic = on;
	}

	public MapController getController() {
		return controller;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public void refresh() {
		requestLayout();
		invalidate();
	}

	public void destroy() {
		overlays.clear();
		removeAllViews();
	}

	/**
	 * Does nothing here, where the SDK's map pauses its rendering.
	 */
	public void onPause() {
	}

	public void onResume() {
		refresh();
	}

	public void onSaveInstanceState(Bundle outState) {
		outState.putInt("mapview_zoom", controller.zoom);
		outState.putIntArray("mapview_center", new int[] { controller.center.getLatitudeE6(), controller.center.getLongitudeE6() });
	}

	public void onRestoreInstanceState(Bundle savedState) {
		int[] center = savedState.getIntArray("mapview_center");
		if (center != null) {
			controller.zoom = savedState.getInt("mapview_zoom", controller.zoom);
			controller.center = new GeoPoint(center[0], center[1]);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measureChildren(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST),
				MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST));
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
	}

	/** 256 pixels span the world at zoom 0, doubling with each level (equirectangular around the centre) */
	private double pixelsPerE6() {
		return 256.0 * (1 << controller.zoom) / 360e6;
	}

	int[] toPixels(GeoPoint pt) {
		return new int[] { getWidth() / 2 + (int) ((pt.getLongitudeE6() - controller.center.getLongitudeE6()) * pixelsPerE6()),
				getHeight() / 2 - (int) ((pt.getLatitudeE6() - controller.center.getLatitudeE6()) * pixelsPerE6()) };
	}

	private GeoPoint fromPixels(int x, int y) {
		return new GeoPoint(controller.center.getLatitudeE6() - (int) ((y - getHeight() / 2) / pixelsPerE6()),
				controller.center.getLongitudeE6() + (int) ((x - getWidth() / 2) / pixelsPerE6()));
	}

	/** a tap goes to the overlays, topmost first, until one handles it */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Drags and pinches are ignored, so the map never pans or zooms by touch as the SDK's
		// does; only a tap with click enabled reaches the overlays.
		if (event.getAction() == MotionEvent.ACTION_UP && controller.clickEnabled) {
			int x = (int) event.getX(), y = (int) event.getY();
			for (int i = overlays.size() - 1; i >= 0; i--) {
				if (overlays.get(i) instanceof ItemizedOverlay && ((ItemizedOverlay) overlays.get(i)).tap(x, y, fromPixels(x, y))) {
					break;
				}
			}
		}
		return true;
	}

	/** no tiles: the overlays in their order, then the child views over them */
	@Override
	protected void dispatchDraw(Canvas canvas) {
		for (Overlay overlay : overlays) {
			overlay.draw(canvas, this);
		}
		super.dispatchDraw(canvas);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
			int x = 0, y = 0;
			ViewGroup.LayoutParams lp = child.getLayoutParams();
			if (lp instanceof LayoutParams && ((LayoutParams) lp).point != null) {
				LayoutParams mlp = (LayoutParams) lp;
				int[] p = toPixels(mlp.point);
				x = p[0] + mlp.x;
				y = p[1] + mlp.y;
				int hg = mlp.alignment & Gravity.HORIZONTAL_GRAVITY_MASK, vg = mlp.alignment & Gravity.VERTICAL_GRAVITY_MASK;
				x -= hg == Gravity.CENTER_HORIZONTAL ? w / 2 : hg == Gravity.RIGHT ? w : 0;
				y -= vg == Gravity.CENTER_VERTICAL ? h / 2 : vg == Gravity.BOTTOM ? h : 0;
			}
			child.layout(x, y, x + w, y + h);
		}
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public GeoPoint point;
		public int x;
		public int y;
		public int alignment;

		public LayoutParams(int width, int height, GeoPoint point, int x, int y, int alignment) {
			super(width, height);
			this.point = point;
			this.x = x;
			this.y = y;
			this.alignment = alignment;
		}
	}
}
