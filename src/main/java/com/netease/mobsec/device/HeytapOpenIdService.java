/*
 * Client side of a vendor open-id binder interface. HeytapOpenIdProxy wraps a bound IBinder and
 * sends getOpenId as transaction code 1, carrying three strings after the interface token, and
 * returns the single string in the reply.
 */
package com.netease.mobsec.device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface HeytapOpenIdService extends IInterface {
  String getOpenId(String packageName, String app, String signature) throws RemoteException;

  public static abstract class HeytapOpenIdStub extends Binder implements HeytapOpenIdService {
      public static final int defaultValue = 0;

    public static class HeytapOpenIdProxy implements HeytapOpenIdService {

      public IBinder remote;

      public HeytapOpenIdProxy(IBinder binder) {
        this.remote = binder;
      }

        @Override
        public String getOpenId(String packageName, String app, String signature) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        // One parcel carries the request and the other receives the reply; both are taken from the
        // pool.
        Parcel reply = Parcel.obtain();
        try {
          int i = HeytapOpenIdStub.defaultValue;
          obtain.writeInterfaceToken("com.heytap.openid.IOpenID");
          // The three arguments are written in parameter order, which must match the order the
          // remote side reads them in.
          obtain.writeString(packageName);
          obtain.writeString(app);
          obtain.writeString(signature);
            // Code 1 selects getOpenId; the reply is parsed whatever transact returns.
            if (!remote.transact(1, obtain, reply, 0)) {
            i = HeytapOpenIdStub.defaultValue;
          }
          // A remote exception is rethrown here before the id string is read; the string itself
          // may be null.
          reply.readException();
          String str = reply.readString();
          return str;
        } finally {
          // finally recycles both parcels even when the call throws.
          reply.recycle();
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
