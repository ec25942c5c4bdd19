/*
 * Listens for location fixes and seeds the target-position screen with the current point and city
 * as the default departure. It writes into the activity only through that activity's static
 * accessors. It acts only while the activity has no route plan yet and the fix reports a city, so
 * a later fix never overwrites the defaults.
 */
package unnamed;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.belbefen.gouxiangle.business.map.domain.RoutePlanInfo;
import com.belbefen.gouxiangle.business.map.ui.TargetPositionActivity;

/**
 * 获取当前位置信息为默认的出发地点和出发城市
 */
public final class LocationReceiver2 implements BDLocationListener{
	final TargetPositionActivity activity;
	
	public LocationReceiver2(TargetPositionActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onReceiveLocation(BDLocation location) {
		if (location != null) {
			Log.d(TargetPositionActivity.TAG, "--->" + location.getLatitude());
			Log.d(TargetPositionActivity.TAG, "--->" + location.getLongitude());
			Log.d(TargetPositionActivity.TAG, "--->" + location.getCity());
			
			// 设置默认的出发地址和城市
			if (TargetPositionActivity.getRoutePlanInfo(activity) == null && location.getCity() != null) {
				// Creating the plan here marks the defaults as set, so later fixes skip this
				// block.
				TargetPositionActivity.setRoutePlanInfo(activity, new RoutePlanInfo());
				// GeoPoint takes integer microdegrees, so latitude 22.543 becomes 22543000; the
				// int cast truncates rather than rounds.
				TargetPositionActivity.setCurrentPoint(activity, new GeoPoint((int) (location.getLatitude() * 1E6), (int) (location.getLongitude() * 1E6)));
				//百度定位获取的城市带有'市'字，例如：深圳市——将市去掉
				TargetPositionActivity.getRoutePlanInfo(activity).setCityName(location.getCity().replace("市", ""));
			}
		}
	}
	
	@Override
	public final void onReceivePoi(BDLocation poiLocation) {}

}
