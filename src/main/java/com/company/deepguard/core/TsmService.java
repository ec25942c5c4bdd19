/*
 * Abstract base for the bound service. On creation it registers the current process as a remote
 * client, builds a HandleService and a TsmClientSDK layered on it, and initialises the
 * environment. onBind gives clients the HandleService's binder. callBack forwards pushed events to
 * the client SDK, and getAppID derives an identifier from a caller's signing certificate.
 */
package com.company.deepguard.core;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.util.Log;

import com.company.deepguard.HandleService;
import com.company.deepguard.RemoteClientInfo;
import com.company.deepguard.RemoteStatus;
import com.company.deepguard.TsmClientSDK;
import com.company.deepguard.api.DataPush;

import javax.security.cert.CertificateException;
import javax.security.cert.X509Certificate;

public abstract class TsmService extends Service{
	private HandleService handleService;
	private TsmClientSDK tsmClientSDK;
	
	@Override
	public void onCreate() {
		super.onCreate();
		// The client key is "pid-uid"; for example, pid 1234 and uid 10056 give "1234-10056", and
		// the same values fill stRCI.
		String nsClientID = String.format("%d-%d", android.os.Process.myPid(), android.os.Process.myUid());
		RemoteClientInfo stRCI = new RemoteClientInfo();
		stRCI.PID = android.os.Process.myPid();
		stRCI.UID = android.os.Process.myUid();
		// The client starts marked offline, with result type -1 and result code 0.
		stRCI.remoteStatus |= RemoteStatus.RS_DEVICEOFFLINE;
		stRCI.resultType = -1;
		stRCI.resultCode = 0;
		handleService = new HandleService(this);
		// The client info is registered before initEnvironment runs, and the client SDK exists
		// before either step.
		tsmClientSDK = TsmClientSDK.createTsmClient(handleService);
		handleService.putRemoteClients(nsClientID, stRCI);
		handleService.initEnvironment(this, "");
	}
	
	@Override
	public IBinder onBind(Intent intent){
		Log.d("AgentTsmSDK", "onBind");
		return handleService.binder;
	}
	
	/**
	 * Only the first package for the UID is used. Each signing certificate's subject is
	 * upper-cased, and the text between "CN=" and the next comma is taken: "CN=demo, O=x" gives
	 * "DEMO". A CN with no comma after it is skipped. With several signatures the last one that
	 * matches wins, and null is returned when none match.
	 */
	public String getAppID(Context appCONTEXT, int callerUID){
		String appID=null;
        String[] pkgNames=null;
        int j;
        PackageInfo pkgInfo = null;
        try {
            pkgNames = appCONTEXT.getPackageManager().getPackagesForUid(callerUID);
            if (pkgNames != null && pkgNames.length > 0) {
                pkgInfo = appCONTEXT.getPackageManager().getPackageInfo(pkgNames[0], PackageManager.GET_SIGNATURES);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only getPackageInfo throws this exception, and it runs only when pkgNames is
            // non-empty, so pkgNames[0] exists here.
            Log.e("AgentTsmSDK",  String.format("package=%s sign error", pkgNames[0]),e);
        }
        if(pkgInfo!=null)
        {
        	Signature[] signs = pkgInfo.signatures;
        	Signature sign=null;
            for (j=0; pkgInfo != null && j<signs.length; j++) {
                sign = signs[j];
                X509Certificate certificate;
                try {
                    certificate = X509Certificate.getInstance(sign.toByteArray());
                    String strCert = certificate.getSubjectDN().toString().toUpperCase();
                    int iBegin = strCert.indexOf("CN=");
                    if(iBegin == -1) continue;
                    int iEnd = strCert.indexOf(",", iBegin);
                    if(iEnd == -1) continue;
                    appID=strCert.substring(iBegin+3, iEnd);
                } catch (CertificateException e) {
                    Log.e("AgentTsmSDK",  String.format("package=%s certification error", pkgNames[0]),e);
                }
            }
        }
        return appID;
	}
	
	public void callBack(DataPush evt_req){
		Log.d("PaytagService callBack ","tsmClientSDK="+(tsmClientSDK!=null));
		// Events that arrive before onCreate has built the client SDK are dropped.
		if (tsmClientSDK != null){
			tsmClientSDK.callBack_E(evt_req);
		}		
	}	
		
	@Override
	public int onStartCommand(Intent intent,int flags,int startId)
	{
		// The flags argument is replaced with START_STICKY before the call is delegated to the
		// base implementation.
		return super.onStartCommand(intent, Service.START_STICKY, startId);
	}

	public HandleService getHandleService() {
		return handleService;
	}

	public TsmClientSDK getTsmClientSDK() {
		return tsmClientSDK;
	}	
}
