/*
 * Connects to a remote service over a binder and hands the resulting interface to a
 * DeepGuardSDKWapper4Binder. connectToRemote stops the endpoint service, starts it again, drops
 * any stale binding, then binds with this object as the ServiceConnection. The system later calls
 * onServiceConnected or onServiceDisconnected, which push the service, or null, into the wrapper.
 * setSdkWapper must be called before these callbacks arrive, because both dereference the wrapper.
 */
package com.company.deepguard.impl;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.company.deepguard.IConnection;
import com.company.deepguard.IDeepGuardService;

import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class ConnectionWapper4Binder implements IConnection,ServiceConnection {
	
	private DeepGuardSDKWapper4Binder  sdkWapper = null ;
	
	@Override
	public boolean connectToRemote(Object dependOn, final String endpoint, final Properties properties) {
		Log.d("ClientTsmSDK", "connectToRemote endpoint="+endpoint);
		boolean result = true ;
		Context context = (Context)dependOn ;
		if(context !=null){
		    Log.d("ClientTsmSDK", "connectToRemote stopService");
			context.stopService(new Intent(endpoint));
		}
		// A null ComponentName means no service matched the intent, so binding is skipped and
		// false is returned.
		ComponentName cn =	context.startService(new Intent(endpoint));
		if(cn !=null){
			//先进行查看  如果存在 回话:
			servicesIsStart(context,endpoint) ;
			try{
			    // Any exception from bindService yields false. A true result only means binding
			    // was requested; the interface arrives later in onServiceConnected.
			    result = context.bindService(new Intent(endpoint), this, Context.BIND_AUTO_CREATE	);
			}
			catch(Exception e){
			    result = false ;
			}
			
		}else{
			result =false ;
		}
        Log.d("ClientTsmSDK", "connectToRemote is over , result : "+result);
		return result;
	}
	
	private void servicesIsStart(Context context,String serviceName) {
		ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
		// At most 100 running services are checked, and the scan stops at the first match.
		List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(100);
		Iterator<ActivityManager.RunningServiceInfo> l = services.iterator();
		while(l.hasNext()) {
		ActivityManager.RunningServiceInfo si=(ActivityManager.RunningServiceInfo) l.next();
		Log.d("ClientTsmSDK",si.service.getPackageName());
		if(si.service.getPackageName().equals(serviceName)) {
		Log.d("ClientTsmSDK","unbindService succeeded");
		try{
		// IllegalArgumentException is ignored here, for the case where this connection was not
		// bound.
		context.unbindService(this);
		}catch(IllegalArgumentException e){
		}
		break;
		}
		}
	}	

	@Override
	public boolean unconnectToRemote(Object dependOn, final String endpoint,final Properties properties) {
		Log.d("ClientTsmSDK", "unconnectToRemote");
		boolean result = true ;
		Context context = (Context)dependOn ;
		try{
		  // Errors such as not being bound are ignored, so this method always returns true.
		  context.unbindService(this);
		}catch(Exception e){
		}
		return result;
	}

	@Override
    public void onServiceConnected(ComponentName compName, IBinder binder) {
		
		Log.d("ClientTsmSDK", "onServiceConnected");
		
		
		// asInterface turns the raw binder into the typed interface given to the wrapper.
		IDeepGuardService service = IDeepGuardService.Stub.asInterface(binder);
		
		sdkWapper.setService(service);
		
    }

	@Override
    public void onServiceDisconnected(ComponentName compName) {
    	
    	Log.d("ClientTsmSDK", "onServiceDisconnected");
    	
    	// The wrapper is told about the loss before its service reference is cleared.
    	sdkWapper.onServiceDisconnected();
    	sdkWapper.setService(null);
    	
    }

	public DeepGuardSDKWapper4Binder getSdkWapper() {
		return sdkWapper;
	}

	public void setSdkWapper(DeepGuardSDKWapper4Binder sdkWapper) {
		this.sdkWapper = sdkWapper;
	}

	

	

}
