package com.netease.mobsec.device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the device-id service that DeviceIdUtils.getServiceAltId binds by class name: one call that
 * answers the id. Its descriptor is coded in the SDK like the other blanked ones, so none is written here.
 */
public interface AltDeviceIdService extends IInterface {

  public abstract String getDeviceId() throws RemoteException;

  public static abstract class AltDeviceIdStub extends Binder implements AltDeviceIdService {
    public static final int defaultValue = 0;

    public static class AltDeviceIdProxy implements AltDeviceIdService {

      public IBinder remote;

      public AltDeviceIdProxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public String getDeviceId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("");
          remote.transact(1, data, reply, 0);
          reply.readException();
          return reply.readString();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }
    }
  }
}
