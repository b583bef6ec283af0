/*
 * Client side of a vendor binder interface that returns a device id string. SamsungDeviceIdProxy
 * wraps a bound IBinder and maps getDeviceId to transaction code 1, sending only the interface
 * token and reading one string back.
 */
package com.netease.mobsec.device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SamsungDeviceIdService extends IInterface {

  public abstract String getDeviceId() throws RemoteException;

  public static abstract class SamsungDeviceIdStub extends Binder implements SamsungDeviceIdService {

    public static class SamsungDeviceIdProxy implements SamsungDeviceIdService {

      public IBinder remote;

      public SamsungDeviceIdProxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public String getDeviceId() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        // The first parcel is the request and the second receives the reply; both are taken from
        // the pool.
        Parcel parcel3 = Parcel.obtain();
        try {
          int i = SamsungDeviceIdStub.defaultValue;
          // The token must equal the descriptor the service checks, or the service rejects the
          // call and the error comes back through readException.
          obtain.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
          // Code 1 picks getDeviceId; the reply is parsed whatever transact returns.
          if (!remote.transact(1, obtain, parcel3, 0)) {
            i = SamsungDeviceIdStub.defaultValue;
          }
          // Rethrows a service-side exception locally before the id string is read.
          parcel3.readException();
          String readString = parcel3.readString();
          return readString;
        } finally {
          // finally releases both parcels even when transact or readException throws.
          parcel3.recycle();
          obtain.recycle();
        }
      }
    }

    public static final int defaultValue = 0;
  }
}
