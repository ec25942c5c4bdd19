// Stand-in for the Baidu map SDK's Overlay (base type of a MapView's overlays).
package com.baidu.mapapi.map;

import android.graphics.Canvas;

public class Overlay {

	/** with no tiles the map shows its overlays drawn plainly, projected from its centre and zoom */
	void draw(Canvas canvas, MapView mapView) {
	}
}
