/*
 * Binder interface for pushing a web blacklist and an app blacklist to a service. On the calling
 * side, Proxy writes the interface token and arguments into a Parcel and calls transact with a
 * method code. On the service side, Stub.onTransact checks the token, reads the arguments back in
 * the same order, calls its own implementation and writes an empty success reply. asInterface
 * returns the local object when the binder lives in the same process and wraps it in a Proxy
 * otherwise. Each Proxy method and its onTransact case must agree on code and argument order.
 */
package com.nd.romssdk.services.iptables;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IIptablesService extends IInterface
{
	public void updateWebBlackList(String appName, List<String> blackList,
			String tokenKey) throws RemoteException;
	
	public void updateAppBlackList(String appName, List<String> uids,
			int netWorkType, String tokenKey) throws RemoteException;

	public static abstract class Stub extends Binder implements
			IIptablesService
	{
		private static final String DESCRIPTOR = "com.nd.romssdk.services.iptables.IIptablesService";
		/**
		 * These codes are what Proxy sends and what the onTransact switch matches, so both sides
		 * must use the same values.
		 */
		static final int TRANSACTION_updateWebBlackList = 1;
		static final int TRANSACTION_updateAppBlackList = 2;

		public Stub()
		{
			// Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
			// finds it for same-process callers.
			attachInterface(this, DESCRIPTOR);
		}

		public static IIptablesService asInterface(IBinder obj)
		{
			if (obj == null)
			{
				return null;
			}
			// A local match skips parceling entirely and calls the implementation directly.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin != null && iin instanceof IIptablesService)
			{
				return (IIptablesService) iin;
			}
			return new Proxy(obj);
		}

		@Override
		public IBinder asBinder()
		{
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply,
				int flags) throws RemoteException
		{
			switch (code)
			{
			// Answers the standard Binder query for the interface name.
			case INTERFACE_TRANSACTION:
			{
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_updateWebBlackList:
			{
				// Rejects a parcel whose interface token does not match DESCRIPTOR before any
				// argument is read.
				data.enforceInterface(DESCRIPTOR);
				String _arg0;
				_arg0 = data.readString();
				List<String> _list;
				_list = data.createStringArrayList();
				String _arg2;
				_arg2 = data.readString();
				updateWebBlackList(_arg0, _list, _arg2);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_updateAppBlackList:
			{
				data.enforceInterface(DESCRIPTOR);
				String _arg0;
				_arg0 = data.readString();
				List<String> _list;
				_list = data.createStringArrayList();
				int _arg2;
				_arg2 = data.readInt();
				String _arg3;
				_arg3 = data.readString();
				updateAppBlackList(_arg0, _list, _arg2, _arg3);
				reply.writeNoException();
				return true;
			}
			}
			// Codes not handled here fall through to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IIptablesService
		{
			private IBinder mRemote;

			Proxy(IBinder remote)
			{
				mRemote = remote;
			}

			@Override
			public IBinder asBinder()
			{
				return mRemote;
			}

			public String getInterfaceDescriptor()
			{
				return DESCRIPTOR;
			}

			@Override
			public void updateWebBlackList(String appName,
					List<String> blackList, String tokenKey)
					throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(appName);
					_data.writeStringList(blackList);
					_data.writeString(tokenKey);
					// Flags 0 make the call wait for the reply, and readException then rethrows
					// any exception the service reported.
					mRemote.transact(Stub.TRANSACTION_updateWebBlackList, _data, _reply,
							0);
					_reply.readException();
				}
				finally
				{
					// Recycling in finally returns both parcels to the pool even when transact or
					// readException throws.
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override 
			public void updateAppBlackList(String appName, List<String> uids,
					int netWorkType, String tokenKey) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(appName);
					_data.writeStringList(uids);
					_data.writeInt(netWorkType);
					_data.writeString(tokenKey);
					mRemote.transact(Stub.TRANSACTION_updateAppBlackList, _data, _reply,
							0);
					_reply.readException();
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
			}
		}
	}
}
