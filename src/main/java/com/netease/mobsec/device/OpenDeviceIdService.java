/*
 * Client side of a binder interface that supplies an OAID and a tracking-limited flag.
 * OpenDeviceIdProxy wraps a bound IBinder and sends both calls under the same interface token:
 * getOaid as code 1, returning a string, and isTrackingLimited as code 2, returning an int read as
 * a boolean. IdServiceBinder creates the proxy and calls getOaid before isTrackingLimited.
 */
package com.netease.mobsec.device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenDeviceIdService extends IInterface {

  public String getOaid() throws RemoteException;

  public boolean isTrackingLimited() throws RemoteException;

  public static abstract class OpenDeviceIdStub extends Binder implements OpenDeviceIdService {

    public static class OpenDeviceIdProxy implements OpenDeviceIdService {

      public IBinder remote;

      public OpenDeviceIdProxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public boolean isTrackingLimited() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel parcel3 = Parcel.obtain();
        boolean readInt;
        try {
          int i = OpenDeviceIdStub.defaultValue;
          // Both methods send the same descriptor, so the two calls differ only in transaction
          // code.
          obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
          // Code 2 selects the flag query; the reply is parsed whatever transact returns.
          if (!remote.transact(2, obtain, parcel3, 0)) {
            i = OpenDeviceIdStub.defaultValue;
          }
          // A remote exception is rethrown here; otherwise the reply holds one int.
          parcel3.readException();
          // Any non-zero int means true; for example 1 and -1 both give true and only 0 gives
          // false.
          if (parcel3.readInt() != 0) {
            readInt = true;
          } else {
            readInt = false;
          }
          return readInt;
        } finally {
          // Both parcels are recycled on every path.
          parcel3.recycle();
          obtain.recycle();
        }
      }

      @Override
      public String getOaid() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel parcel3 = Parcel.obtain();
        try {
          int i = OpenDeviceIdStub.defaultValue;
          obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
          // Code 1 selects the id query; the reply is read whatever transact returns.
          if (!remote.transact(1, obtain, parcel3, 0)) {
            i = OpenDeviceIdStub.defaultValue;
          }
          // The service's exception, if any, is rethrown before the string is read; the id may
          // come back null.
          parcel3.readException();
          String readString = parcel3.readString();
          return readString;
        } finally {
          parcel3.recycle();
          obtain.recycle();
        }
      }
    }

    public static final int defaultValue = 0;
  }
}
