/*
 * Client side of a vendor binder interface that returns a device id string. ZuiDeviceIdProxy wraps
 * a bound IBinder and maps getDeviceId to transaction code 1, sending only the interface token and
 * reading one string from the reply.
 */
package com.netease.mobsec.device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ZuiDeviceIdService extends IInterface {

  public abstract String getDeviceId() throws RemoteException;

  public static abstract class ZuiDeviceIdStub extends Binder implements ZuiDeviceIdService {

    public static class ZuiDeviceIdProxy implements ZuiDeviceIdService {

      public IBinder remote;

      public ZuiDeviceIdProxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public String getDeviceId() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        // Two pooled parcels are used, one for the request and one for the reply.
        Parcel parcel3 = Parcel.obtain();
        try {
          int i = ZuiDeviceIdStub.defaultValue;
          // The descriptor written here must match the one the service checks before it answers.
          obtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
          // Transaction code 1 selects getDeviceId; the reply is read whatever transact returns.
          if (!remote.transact(1, obtain, parcel3, 0)) {
            i = ZuiDeviceIdStub.defaultValue;
          }
          // An exception raised by the service is rethrown here; otherwise one string, which may
          // be null, follows.
          parcel3.readException();
          String readString = parcel3.readString();
          return readString;
        } finally {
          // Both parcels are recycled on success and on failure.
          parcel3.recycle();
          obtain.recycle();
        }
      }
    }

    public static final int defaultValue = 0;
  }
}
