/*
 * Marks the target on the map and toggles a guide bubble. Tapping the marker adds the activity's
 * guide view above the target point, and tapping elsewhere on the map removes it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.belbefen.gouxiangle.business.map.ui.TargetPositionActivity;

public final class TargetOverlay extends ItemizedOverlay{
	final TargetPositionActivity activity;
	
	public TargetOverlay(TargetPositionActivity activity,Drawable marker, MapView mapView) {
		super(marker, mapView);
		this.activity = activity;
	}
	
	@Override
	public final boolean onTap(int index) {
		Log.d("MyOverlay", "onTap(int index)...index="+index);
		// Anchored at the target point with a y offset of -32 and bottom, horizontally centred
		// alignment; stored on the activity before it is used.
		MapView.LayoutParams guideLayoutParams = new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, TargetPositionActivity.getTargetPoint(activity), 0, -32, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
		TargetPositionActivity.setGuideLayoutParams(activity, guideLayoutParams);
		mMapView.addView(TargetPositionActivity.getGuideView(activity), TargetPositionActivity.getGuideLayoutParams(activity)); 
		// Returning true marks the tap as handled.
		return true;
	}

	@Override
	public final boolean onTap(GeoPoint pt, MapView mMapView) {
		Log.d("MyOverlay", "onTap(GeoPoint pt, MapView mMapView)...");
		mMapView.removeView(TargetPositionActivity.getGuideView(activity));
		// Returning false leaves the tap unconsumed for other handlers.
		return false;
	}
	
	
}
