package unnamed;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * 定位结果转交LocationHelper的监听：城市名及经纬度
 */
final class LocationReceiver implements BDLocationListener {
	final LocationHelper helper;

	LocationReceiver(LocationHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void onReceiveLocation(BDLocation location) {
		// One fix is asked for per start(), so the client stops once it answers.
		helper.locationClient.stop();
		if (location != null) {
			helper.listener.onLocationResult(location.getCity(), location.getLatitude(), location.getLongitude());
		}
	}

	@Override
	public final void onReceivePoi(BDLocation poiLocation) {}
}
