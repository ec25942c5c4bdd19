/*
 * Starts a location request. start builds a LocationClient with GPS on, full address type, bd09ll
 * coordinates, cache disabled, and one nearby POI within distance 1000 with extra info. It then
 * registers a LocationReceiver for this helper, starts the client and asks for a location.
 */
package unnamed;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public final class LocationHelper {
    private Context context;
    LocationCallback2 listener;
    LocationClient locationClient;

    public LocationHelper(Context context2, LocationCallback2 locListener) {
        this.context = context2;
        this.listener = locListener;
    }

    private static LocationCallback2 getListener(LocationHelper helper) {
        return helper.listener;
    }

    /**
     * Each call makes a new client and replaces the one stored in locationClient.
     */
    public final void start() {
        LocationClient locationClient = new LocationClient(this.context);
        this.locationClient = locationClient;
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setAddrType("all");
        option.setCoorType("bd09ll");
        option.disableCache(true);
        option.setPoiNumber(1);
        option.setPoiDistance(1000.0f);
        option.setPoiExtraInfo(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new LocationReceiver(this));
        locationClient.start();
        locationClient.requestLocation();
    }
}
