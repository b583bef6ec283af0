/*
 * Client side of a binder interface with a single call that returns a string id. AnonymousIdProxy
 * wraps an IBinder obtained elsewhere and turns getUniqueId into transaction code 2, sending only
 * an interface token and reading one string from the reply.
 */
package com.netease.mobsec.device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AnonymousIdService extends IInterface {

  public abstract String getUniqueId() throws RemoteException;

  public static abstract class AnonymousIdStub extends Binder implements AnonymousIdService {
    public static final int defaultValue = 0;

    public static class AnonymousIdProxy implements AnonymousIdService {

      public IBinder remote;

      public AnonymousIdProxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public String getUniqueId() throws RemoteException {
        // Both parcels come from the platform pool; the first carries the request and the second
        // receives the reply.
        Parcel obtain = Parcel.obtain();
        Parcel parcel3 = Parcel.obtain();
        try {
          int i = AnonymousIdStub.defaultValue;
          obtain.writeInterfaceToken("");
          // The reply is read next whatever transact returns, so the outcome rests on
          // readException and readString.
          if (!remote.transact(2, obtain, parcel3, 0)) {
            i = AnonymousIdStub.defaultValue;
          }
          // Any exception the remote side wrote into the reply is rethrown here as a local
          // exception, before the string is read.
          parcel3.readException();
          String readString = parcel3.readString();
          return readString;
        } finally {
          // The finally block returns both parcels to the pool even when transact or readException
          // throws.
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
