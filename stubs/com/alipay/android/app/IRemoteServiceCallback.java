// Stand-in for the AIDL callback interface of the external Alipay secure-pay service.
package com.alipay.android.app;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteServiceCallback extends IInterface {
	void startActivity(String packageName, String className, int callingPid, Bundle extras) throws RemoteException;

	/** Base of a local callback; no cross-process marshalling is done, so a remote binder gives null. */
	public abstract static class Stub extends Binder implements IRemoteServiceCallback {
		private static final String DESCRIPTOR = "com.alipay.android.app.IRemoteServiceCallback";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static IRemoteServiceCallback asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}
			IInterface local = binder.queryLocalInterface(DESCRIPTOR);
			return local instanceof IRemoteServiceCallback ? (IRemoteServiceCallback) local : null;
		}

		@Override
		public IBinder asBinder() {
			return this;
		}
	}
}
