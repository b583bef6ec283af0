/*
 * Client side of a vendor binder interface that returns a device id string. AsusDidProxy wraps an
 * IBinder bound elsewhere and maps getDid to transaction code 3, with the interface token as the
 * only request data.
 */
package com.netease.mobsec.device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AsusDidService extends IInterface {

  public abstract String getDid() throws RemoteException;

  public static abstract class AsusDidStub extends Binder implements AsusDidService {
    public static final int defaultValue = 0;

    public static class AsusDidProxy implements AsusDidService {

      public IBinder remote;

      public AsusDidProxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public String getDid() throws RemoteException {
        int i;
        Parcel obtain = Parcel.obtain();
        Parcel parcel3 = Parcel.obtain();
        try {
          i = AsusDidStub.defaultValue;
          // The token must match the descriptor the remote service checks, or the call fails on
          // the service side and the failure comes back through readException.
          obtain.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
          // Code 3 selects the id method on the remote side; the reply is parsed whatever transact
          // returns.
          if (!remote.transact(3, obtain, parcel3, 0)) {
            i = AsusDidStub.defaultValue;
          }
          parcel3.readException();
          String readString = parcel3.readString();
          return readString;
        } finally {
          // Recycling sits in finally, so both parcels are released on every path, including a
          // thrown RemoteException.
          parcel3.recycle();
          obtain.recycle();
        }
      }
    }
  }
}
