package com.belbefen.gouxiangle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;

import com.belbefen.stub.BackendStub;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** What the device gives the app before it starts, set up in Robolectric once per test: the backend stand-in runs. */
public final class Host {

	private Host() {
	}

	public static Application prepare() throws Exception {
		BackendStub.start();
		Application app = RuntimeEnvironment.getApplication();
		// as installed on a device: the manifest's permissions granted, the package unsigned, an SD card in, a GPS fix (南山, 深圳)
		shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
				PackageManager.GET_PERMISSIONS).requestedPermissions);
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[0];
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(22.5335);
		here.setLongitude(113.9505);
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
		return app;
	}
}
