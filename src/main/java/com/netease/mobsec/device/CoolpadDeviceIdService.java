/*
 * Client side of a vendor binder interface that looks up an id for a given package name.
 * CoolpadDeviceIdProxy wraps a bound IBinder and sends getIdByPackage as transaction code 4: the
 * interface token, then the package name, then one string read back from the reply.
 */
package com.netease.mobsec.device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CoolpadDeviceIdService extends IInterface {

  public abstract String getIdByPackage(String packageName) throws RemoteException;

  public static abstract class CoolpadDeviceIdStub extends Binder implements CoolpadDeviceIdService {
    public static final int defaultValue = 0;

    public static class CoolpadDeviceIdProxy implements CoolpadDeviceIdService {

      public IBinder remote;

      public CoolpadDeviceIdProxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public String getIdByPackage(String packageName) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel parcel3 = Parcel.obtain();
        try {
          int i = CoolpadDeviceIdStub.defaultValue;
          obtain.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
          // Arguments are written after the token and must follow the order in which the remote
          // side reads them.
          obtain.writeString(packageName);
          // Transaction code 4 picks the lookup method; the reply is read next whatever transact
          // returns.
          if (!remote.transact(4, obtain, parcel3, 0)) {
            i = CoolpadDeviceIdStub.defaultValue;
          }
          // Any exception from the service is rethrown here; otherwise the reply holds the id
          // string, which may be null.
          parcel3.readException();
          String readString = parcel3.readString();
          return readString;
        } finally {
          // Both parcels are recycled on every exit path.
          parcel3.recycle();
          obtain.recycle();
        }
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }
    }
  }
}
