package com.netease.mobsec.device;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteIdProxy implements IInterface {

  public final IBinder remote;

  public RemoteIdProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  public String getRemoteId() throws RemoteException {
    Parcel obtain = Parcel.obtain();
    Parcel parcel3 = Parcel.obtain();
    try {
      obtain.writeInterfaceToken(DeviceIdUtils.decodeStringL(
        new char[] {}, ""
      ));
      remote.transact(1, obtain, parcel3, 0);
      parcel3.readException();
      String readString = parcel3.readString();
      return readString;
    } finally {
      parcel3.recycle();
      obtain.recycle();
    }
  }

  public boolean setFlag(boolean flag) throws RemoteException {
    Parcel obtain = Parcel.obtain();
    Parcel parcel3 = Parcel.obtain();
    boolean readInt;
    try {
      obtain.writeInterfaceToken(DeviceIdUtils.decodeStringL(new char[] {
        '\u0083', '\u0015', 'D', '\u00de', '\u00c8', '\u00a9', '\u0003', '\f', ',', '\u00c7',
        '\u0000', 'X', '\u00e2', 'T', '\u00db', '\u00f4', '\u0019', '\u00d8', '\u00aa', '\f',
        '<', '}', '\u0000', '(', 'c', 'n', '\u001c', 'F', 'H', '\u0088', '\u00a2', '\u000e',
        'L', 'g', '\u0019', 'x', '\u00e4', '-', '4', 'V', '\u0096', 'X', '\u00dc', '\r', '=', '\u0096',
        '\u0000', '\u00cc', '\u00c6', '\u00b5', '\u00aa', 'G', '\u00b7', 'R', '\u00c3', '\u008e', 'L',
        '&', '8', '\u008c', 'c', 'r', '\u00b4', '\u0094', '\u00f7', 'y', '\u0082', 'L'
      }, ""));
      obtain.writeInt(flag ? 1 : 0);
      remote.transact(2, obtain, parcel3, 0);
      parcel3.readException();
      if (parcel3.readInt() != 0) {
        readInt = true;
      } else {
        readInt = false;
      }
      return readInt;
    } finally {
      parcel3.recycle();
      obtain.recycle();
    }
  }
}
