/*
 * Defines a Binder IPC interface in which a client-side Proxy packs each call's arguments into a
 * Parcel and a service-side Stub unpacks them in onTransact and dispatches to the abstract methods
 * at the bottom. Each request carries the interface token, then the async flag as an int, then
 * either a 1/0 presence marker followed by a Parcelable or a plain string. Each reply carries an
 * exception header and an int result. asInterface picks between the local Stub and a new Proxy for
 * a given binder. accessSE is the only call whose argument comes back: the service's updated resp
 * is copied into the caller's object.
 */
package com.company.deepguard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.company.deepguard.api.DataAccessReq;
import com.company.deepguard.api.DataAccessResp;
import com.company.deepguard.api.SystemContext;
import com.company.deepguard.api.UserContext;

public interface IDeepGuardService extends IInterface 
{
	/**
	 * Service implementations extend Stub and supply the twelve methods; Binder hands incoming
	 * calls to onTransact below.
	 */
	abstract public static class Stub extends Binder implements IDeepGuardService
	{
		/**
		 * Must match on both sides: the Proxy writes it as the interface token, enforceInterface
		 * checks it before any argument is read, and the constructor registers the local interface
		 * under it.
		 */
		private static final String DESCRIPTOR = "com.company.deepguard.IDeepGuardService";

		/**
		 * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order and are shared by
		 * Proxy and Stub, so inserting one in the middle renumbers every later call for clients
		 * built against the old numbers.
		 */
		static final int TRANSACTION_attachDeepGuard = (IBinder.FIRST_CALL_TRANSACTION + 0);
		static final int TRANSACTION_detachDeepGuard = (IBinder.FIRST_CALL_TRANSACTION + 1);
		static final int TRANSACTION_registerUser = (IBinder.FIRST_CALL_TRANSACTION + 2);
		static final int TRANSACTION_verifyCode = (IBinder.FIRST_CALL_TRANSACTION + 3);
		static final int TRANSACTION_loginUser = (IBinder.FIRST_CALL_TRANSACTION + 4);
		static final int TRANSACTION_logoutUser = (IBinder.FIRST_CALL_TRANSACTION + 5);
		static final int TRANSACTION_resetPWD = (IBinder.FIRST_CALL_TRANSACTION + 6);
		static final int TRANSACTION_resetExchangePIN = (IBinder.FIRST_CALL_TRANSACTION + 7);
		static final int TRANSACTION_bindUser = (IBinder.FIRST_CALL_TRANSACTION + 8);
		static final int TRANSACTION_unbindUser = (IBinder.FIRST_CALL_TRANSACTION + 9);
		static final int TRANSACTION_accessSE = (IBinder.FIRST_CALL_TRANSACTION + 10);
		static final int TRANSACTION_setCallBack = (IBinder.FIRST_CALL_TRANSACTION + 11);

		public Stub()
		{
			// Registers this object so queryLocalInterface returns it, which is what lets
			// asInterface skip the Proxy for in-process callers.
			this.attachInterface(this, DESCRIPTOR);
		}

		public static IDeepGuardService asInterface(IBinder obj)
		{
			if ((obj == null)) 
				return null;
			// In the same process this returns the Stub itself, so calls reach the implementation
			// without marshalling; across processes it returns null and the binder gets wrapped in
			// a Proxy.
			IInterface iin = (IInterface)obj.queryLocalInterface(DESCRIPTOR);
			if (((iin!=null))&&(iin instanceof IDeepGuardService)) 
				return ((IDeepGuardService)iin);
			return new Proxy(obj);
		}

		public IBinder asBinder()
		{
			return this;
		}

		@Override 
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
		{
			switch (code)
			{
				// Answers the framework's descriptor query so callers can learn which interface
				// this binder implements.
				case INTERFACE_TRANSACTION:
				{
					reply.writeString(DESCRIPTOR);
					return true;
				}
			
				case TRANSACTION_attachDeepGuard:
				{
					// Throws SecurityException when the token written by the Proxy differs from
					// DESCRIPTOR, before any argument is read.
					data.enforceInterface(DESCRIPTOR);
					// Reads in exactly the order Proxy.attachDeepGuard writes: async flag as an
					// int, a presence marker, then the SystemContext only when the marker is
					// nonzero, so a 0 marker yields a null context.
					boolean asyncCall = data.readInt()!=0;
					SystemContext context = (0!=data.readInt()) ? SystemContext.CREATOR.createFromParcel(data) : null;
					int result = attachDeepGuard(asyncCall, context);
					// The no-exception header must come before the result, because the Proxy's
					// readException consumes it before readInt.
					reply.writeNoException();
					reply.writeInt(result);
					return true;
				}
				
				case TRANSACTION_detachDeepGuard:
				{
					data.enforceInterface(DESCRIPTOR);
					boolean asyncCall = data.readInt()!=0;
					SystemContext context = (0!=data.readInt()) ? SystemContext.CREATOR.createFromParcel(data) : null;
					int result = detachDeepGuard(asyncCall, context);
					reply.writeNoException();
					reply.writeInt(result);
					return true;
				}
				
				case TRANSACTION_registerUser:
				{
					data.enforceInterface(DESCRIPTOR);
					boolean asyncCall = data.readInt()!=0;
					UserContext context = (0!=data.readInt()) ? UserContext.CREATOR.createFromParcel(data) : null;
					int result = registerUser(asyncCall, context);
					reply.writeNoException();
					reply.writeInt(result);
					return true;
				}
				
				case TRANSACTION_verifyCode:
				{
					data.enforceInterface(DESCRIPTOR);
					boolean asyncCall = data.readInt()!=0;
					// No presence marker here; the string is read directly, and Parcel strings can
					// carry null.
					String verifyCode = data.readString();
					int result = verifyCode(asyncCall, verifyCode);
					reply.writeNoException();
					reply.writeInt(result);
					return true;
				}
				
				case TRANSACTION_loginUser:
				{
					data.enforceInterface(DESCRIPTOR);
					boolean asyncCall = data.readInt()!=0;
					UserContext context = (0!=data.readInt()) ? UserContext.CREATOR.createFromParcel(data) : null;
					int result = loginUser(asyncCall, context);
					reply.writeNoException();
					reply.writeInt(result);
					return true;
				}
				
				case TRANSACTION_logoutUser:
				{
					data.enforceInterface(DESCRIPTOR);
					boolean asyncCall = data.readInt()!=0;
					UserContext context = (0!=data.readInt()) ? UserContext.CREATOR.createFromParcel(data) : null;
					int result = logoutUser(asyncCall, context);
					reply.writeNoException();
					reply.writeInt(result);
					return true;
				}
				
				case TRANSACTION_resetPWD:
				{
					data.enforceInterface(DESCRIPTOR);
					boolean asyncCall = data.readInt()!=0;
					UserContext context = (0!=data.readInt()) ? UserContext.CREATOR.createFromParcel(data) : null;
					int result = resetPWD(asyncCall, context);
					reply.writeNoException();
					reply.writeInt(result);
					return true;
				}				
				
				case TRANSACTION_resetExchangePIN:
				{
					data.enforceInterface(DESCRIPTOR);
					boolean asyncCall = data.readInt()!=0;
					UserContext context = (0!=data.readInt()) ? UserContext.CREATOR.createFromParcel(data) : null;
					int result = resetExchangePIN(asyncCall, context);
					reply.writeNoException();
					reply.writeInt(result);
					return true;
				}				
				
				case TRANSACTION_bindUser:
				{
					data.enforceInterface(DESCRIPTOR);
					boolean asyncCall = data.readInt()!=0;
					UserContext context = (0!=data.readInt()) ? UserContext.CREATOR.createFromParcel(data) : null;
					int result = bindUser(asyncCall, context);
					reply.writeNoException();
					reply.writeInt(result);
					return true;
				}				
				
				case TRANSACTION_unbindUser:
				{
					data.enforceInterface(DESCRIPTOR);
					boolean asyncCall = data.readInt()!=0;
					UserContext context = (0!=data.readInt()) ? UserContext.CREATOR.createFromParcel(data) : null;
					int result = unbindUser(asyncCall, context);
					reply.writeNoException();
					reply.writeInt(result);
					return true;
				}				
				
				case TRANSACTION_accessSE:
				{
					data.enforceInterface(DESCRIPTOR);
					boolean asyncCall = data.readInt()!=0;
					// Both objects arrive behind their own presence markers; resp is passed to the
					// implementation so it can be filled in and sent back.
					DataAccessReq req = (0!=data.readInt()) ? DataAccessReq.CREATOR.createFromParcel(data) : null;
					DataAccessResp resp = (0!=data.readInt()) ? DataAccessResp.CREATOR.createFromParcel(data) : null;
					int result = accessSE(asyncCall, req, resp);
					reply.writeNoException();
					reply.writeInt(result);
					// After the result int the reply carries 1 and the updated resp, or 0 when
					// none was received; the return-value flag marks it as output rather than
					// input.
					if ((resp!=null))
					{
						reply.writeInt(1);
						resp.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					} 
					else 
						reply.writeInt(0);					
					return true;
				}			
			
				case TRANSACTION_setCallBack:
				{
					data.enforceInterface(DESCRIPTOR);
					// A null binder from the caller becomes a null callback through asInterface's
					// null check.
					IDeepGuardServiceCallBack cb = IDeepGuardServiceCallBack.Stub.asInterface(data.readStrongBinder());
					int result = setCallBack(cb);
					reply.writeNoException();
					reply.writeInt(result);
					return true;
				}
			}
			// Codes not handled above go to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}
		
		/**
		 * Client side for a binder in another process; every method obtains a request and a reply
		 * Parcel, writes the arguments, blocks in transact, then reads the exception header and
		 * the int result.
		 */
		private static class Proxy implements IDeepGuardService
		{
			/**
			 * The remote binder that every transaction is sent to; asBinder returns it.
			 */
			private IBinder mRemote;

			Proxy(IBinder paramIBinder)
			{
				mRemote = paramIBinder;
			}
			
			@Override
			public IBinder asBinder()
			{
				return mRemote;
			}

			/**
			 * Not declared in IDeepGuardService; it returns the same token written at the start of
			 * every request.
			 */
			public String getInterfaceDescriptor()
			{
				return DESCRIPTOR;
			}

			@Override 
			public int attachDeepGuard(boolean asyncCall, SystemContext context) throws RemoteException
			{
				// Pooled Parcels are recycled in finally, so they go back even when transact or
				// readException throws.
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					// The boolean is sent as 1 or 0 because the Stub reads it back with
					// readInt()!=0.
					_data.writeInt(asyncCall?1:0);
					// The marker lets a null context cross the boundary; the Stub reads the same
					// int before deciding whether to unparcel.
					if ((context!=null)) 
					{
						_data.writeInt(1);
						context.writeToParcel(_data, 0);
					} 
					else 
						_data.writeInt(0);

					// Flags 0 makes this a synchronous call that waits for the service's reply,
					// whatever asyncCall says; that flag only travels as data.
					mRemote.transact(TRANSACTION_attachDeepGuard, _data, _reply, 0);
					// Rethrows an exception the service wrote into the reply; on a normal reply it
					// only consumes the header so readInt lands on the result.
					_reply.readException();
					_result = _reply.readInt();
				}
				finally 
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			@Override 
			public int detachDeepGuard(boolean asyncCall, SystemContext context) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(asyncCall?1:0);
					if ((context!=null)) 
					{
						_data.writeInt(1);
						context.writeToParcel(_data, 0);
					} 
					else 
						_data.writeInt(0);					
					// Same layout as attachDeepGuard, told apart on the service side only by the
					// transaction code.
					mRemote.transact(TRANSACTION_detachDeepGuard, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				}
				finally 
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			@Override 
			public int registerUser(boolean asyncCall, UserContext context) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(asyncCall?1:0);
					if ((context!=null)) 
					{
						_data.writeInt(1);
						context.writeToParcel(_data, 0);
					} 
					else 
						_data.writeInt(0);	
					// A UserContext goes in the same marker-then-object form the Stub reads for
					// its registerUser case.
					mRemote.transact(TRANSACTION_registerUser, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				}
				finally 
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			@Override 
			public int verifyCode(boolean asyncCall, String verifyCode) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(asyncCall?1:0);
					// Written without a marker, matching the Stub's direct readString.
					_data.writeString(verifyCode);
					mRemote.transact(TRANSACTION_verifyCode, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				}
				finally 
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			@Override 
			public int loginUser(boolean asyncCall, UserContext context) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(asyncCall?1:0);
					if ((context!=null)) 
					{
						_data.writeInt(1);
						context.writeToParcel(_data, 0);
					} 
					else 
						_data.writeInt(0);	
					// Same request layout as registerUser; only the transaction code changes which
					// Stub case handles it.
					mRemote.transact(TRANSACTION_loginUser, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				}
				finally 
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			@Override 
			public int logoutUser(boolean asyncCall, UserContext context) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(asyncCall?1:0);
					if ((context!=null)) 
					{
						_data.writeInt(1);
						context.writeToParcel(_data, 0);
					}
					else 
						_data.writeInt(0);						
					// The Stub's logoutUser case reads the flag, marker and UserContext in this
					// order.
					mRemote.transact(TRANSACTION_logoutUser, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				}
				finally 
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override 
			public int resetPWD(boolean asyncCall, UserContext context) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(asyncCall?1:0);
					if ((context!=null)) 
					{
						_data.writeInt(1);
						context.writeToParcel(_data, 0);
					} 
					else 
						_data.writeInt(0);
					
					// Routed by this code to the Stub's resetPWD case, which unparcels a
					// UserContext when the marker is 1.
					mRemote.transact(TRANSACTION_resetPWD, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				}
				finally 
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
						
			@Override 
			public int resetExchangePIN(boolean asyncCall, UserContext context) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(asyncCall?1:0);
					if ((context!=null)) 
					{
						_data.writeInt(1);
						context.writeToParcel(_data, 0);
					} 
					else 
						_data.writeInt(0);
					
					// This code routes the call to resetExchangePIN on the service side.
					mRemote.transact(TRANSACTION_resetExchangePIN, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				}
				finally 
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			@Override 
			public int bindUser(boolean asyncCall, UserContext context) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(asyncCall?1:0);
					if ((context!=null)) 
					{
						_data.writeInt(1);
						context.writeToParcel(_data, 0);
					} 
					else 
						_data.writeInt(0);
					
					// Sends the same fields as the other user calls under the bindUser code.
					mRemote.transact(TRANSACTION_bindUser, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				}
				finally 
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
						
			@Override 
			public int unbindUser(boolean asyncCall, UserContext context) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(asyncCall?1:0);
					if ((context!=null)) 
					{
						_data.writeInt(1);
						context.writeToParcel(_data, 0);
					} 
					else 
						_data.writeInt(0);
					
					// Handled by the Stub's unbindUser case, which reads the fields in this order.
					mRemote.transact(TRANSACTION_unbindUser, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				}
				finally 
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			@Override 
			public int accessSE(boolean asyncCall, DataAccessReq req, DataAccessResp resp) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(asyncCall?1:0);
					// req and resp each get their own marker, in this order, because the Stub
					// reads req first.
					if ((req!=null)) 
					{
						_data.writeInt(1);
						req.writeToParcel(_data, 0);
					} 
					else 
						_data.writeInt(0);					
					
					// resp is sent as well, so the service starts from its current contents before
					// filling it.
					if ((resp!=null)) 
					{
						_data.writeInt(1);
						resp.writeToParcel(_data, 0);
					} 
					else 
						_data.writeInt(0);
					
					mRemote.transact(TRANSACTION_accessSE, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					
					// The Stub writes 1 only for a non-null resp, which it receives only when this
					// side passed one, so this copies the service's output into the caller's resp
					// object.
					if ((0!=_reply.readInt())) 
					{
						resp.readFromParcel(_reply);
					}					
				}
				finally 
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			@Override
			public int setCallBack(IDeepGuardServiceCallBack cb) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					// A null callback goes as a null binder; otherwise its binder is sent so the
					// service gets a reference it can call through.
					_data.writeStrongBinder((cb!=null?cb.asBinder():null));
					mRemote.transact(TRANSACTION_setCallBack, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				}
				finally 
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;				
			}
		}
	}
	
	/**
	 * Each method returns the int the service wrote; asyncCall is passed through unchanged for the
	 * implementation to interpret.
	 */
	public int attachDeepGuard(boolean asyncCall, SystemContext context) throws RemoteException;
	public int detachDeepGuard(boolean asyncCall, SystemContext context) throws RemoteException;
	public int registerUser(boolean asyncCall, UserContext context) throws RemoteException;
	public int verifyCode(boolean asyncCall, String verifyCode) throws RemoteException;
	public int loginUser(boolean asyncCall, UserContext context) throws RemoteException;
	public int logoutUser(boolean asyncCall, UserContext context) throws RemoteException;
	public int resetPWD(boolean asyncCall, UserContext context) throws RemoteException;
	public int resetExchangePIN(boolean asyncCall, UserContext context) throws RemoteException;	
	public int bindUser(boolean asyncCall, UserContext context) throws RemoteException;
	public int unbindUser(boolean asyncCall, UserContext context) throws RemoteException;
	public int accessSE(boolean asyncCall, DataAccessReq req, DataAccessResp resp) throws RemoteException;	
	public int setCallBack(IDeepGuardServiceCallBack cb) throws RemoteException;	
}
