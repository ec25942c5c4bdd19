// Stand-in for the Baidu location SDK's LocationClient: fixes come from Android's LocationManager last known location, one per
// requestLocation() (and one each scan span of a second or more); the city is the geocoder's, else the nearest known city.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
	private final Context context;
	private final Geocoder geocoder;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	/** City centres the SDK names a fix by when the geocoder has no answer: the nearest one. */
	private static final String[] CITIES = {"深圳市", "22.5431", "114.0579", "广州市", "23.1291", "113.2644"};

	private final Runnable scan = new Runnable() {
		public void run() {
			deliver();
			handler.postDelayed(this, option.scanSpan);
		}
	};

	public LocationClient(Context context) {
		this.context = context.getApplicationContext();
		this.geocoder = new Geocoder(this.context);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void start() {
		if (!started) {
			started = true;
			// a scan span under one second means no timed fixes: only requestLocation() gives one
			if (option.scanSpan >= 1000) {
				handler.postDelayed(scan, option.scanSpan);
			}
		}
	}

	public boolean isStarted() {
		return started;
	}

	/** @return 0 when a request is made, 1 when the client is not started */
	public int requestLocation() {
		if (!started) {
			return 1;
		}
		handler.post(new Runnable() {
			public void run() {
				deliver();
			}
		});
		return 0;
	}

	public void stop() {
		started = false;
		handler.removeCallbacksAndMessages(null);
	}

	private void deliver() {
		if (!started) {
			return;
		}
		BDLocation location = locate();
		if (location == null) {
			return;
		}
		for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
			listener.onReceiveLocation(location);
		}
	}

	private BDLocation locate() {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		Location fix = null;
		try {
			fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if (fix == null) {
				fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}
		} catch (SecurityException e) {
			// no location permission: no fix
		}
		if (fix == null) {
			return null;
		}
		String city = null;
		try {
			List<Address> addresses = geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
			if (addresses != null && !addresses.isEmpty()) {
				city = addresses.get(0).getLocality();
			}
		} catch (Exception e) {
			// no geocoder: the nearest known city below
		}
		if (city == null) {
			int nearest = 0;
			for (int i = 3; i < CITIES.length; i += 3) {
				nearest = away(fix, i) < away(fix, nearest) ? i : nearest;
			}
			city = CITIES[nearest];
		}
		return new BDLocation(fix.getLatitude(), fix.getLongitude(), city);
	}

	/** How far the fix is from the city at index i of CITIES, in degrees. */
	private static double away(Location fix, int i) {
		return Math.hypot(fix.getLatitude() - Double.parseDouble(CITIES[i + 1]), fix.getLongitude() - Double.parseDouble(CITIES[i + 2]));
	}
}
