/*
 * Binder callback interface with no methods of its own. Stub attaches itself under a fixed
 * descriptor, and asInterface returns a local object or wraps a remote binder.
 */
package com.company.deepguard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * 客户端注册给代理服务的回调接口(Binder)
 */
public interface IDeepGuardServiceCallBack extends IInterface
{
	public static abstract class Stub extends Binder implements IDeepGuardServiceCallBack
	{
		private static final String DESCRIPTOR = "com.company.deepguard.IDeepGuardServiceCallBack";

		public Stub()
		{
			this.attachInterface(this, DESCRIPTOR);
		}

		public static IDeepGuardServiceCallBack asInterface(final IBinder obj)
		{
			if (obj == null)
				return null;
			// A binder in the same process returns its own Stub; otherwise a wrapper is built that
			// only exposes the binder, since there are no calls to proxy.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin instanceof IDeepGuardServiceCallBack)
				return (IDeepGuardServiceCallBack) iin;
			return new IDeepGuardServiceCallBack()
			{
				@Override
				public IBinder asBinder()
				{
					return obj;
				}
			};
		}

		@Override
		public IBinder asBinder()
		{
			return this;
		}
	}
}
