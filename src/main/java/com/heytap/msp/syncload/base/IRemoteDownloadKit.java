/*
 * Binder interface with one call, callback(int, KitInfo), for delivering a download result across
 * processes. Proxy is the sending side: it marshals the arguments into a Parcel and calls transact
 * with code 1. Stub is the receiving side: onTransact unmarshals them and invokes the
 * implementation's callback. asInterface chooses between the local Stub and a Proxy. Default does
 * nothing, and setDefaultImpl installs a fallback that Proxy calls when transact returns false.
 */
package com.heytap.msp.syncload.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteDownloadKit extends IInterface {
    void callback(int i, KitInfo kitInfo) throws RemoteException;

    public static class Default implements IRemoteDownloadKit {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // com.heytap.msp.syncload.base.IRemoteDownloadKit
        public void callback(int i, KitInfo kitInfo) throws RemoteException {
        }
    }

    public static abstract class Stub extends Binder implements IRemoteDownloadKit {
        /**
         * Written as the interface token by Proxy and checked by enforceInterface in onTransact,
         * so both processes must use the identical string.
         */
        private static final String DESCRIPTOR = "com.heytap.msp.syncload.base.IRemoteDownloadKit";
        static final int TRANSACTION_callback = 1;

        private static class Proxy implements IRemoteDownloadKit {
            /**
             * Static, so it is shared by every Proxy instance; it is assigned only once, through
             * setDefaultImpl.
             */
            public static IRemoteDownloadKit sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // com.heytap.msp.syncload.base.IRemoteDownloadKit
            public void callback(int i, KitInfo kitInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(i);
                    // The 1/0 flag before the KitInfo tells the receiver whether a KitInfo
                    // follows; onTransact reads it with readInt() != 0.
                    if (kitInfo != null) {
                        data.writeInt(1);
                        kitInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // If transact returns false and a default implementation is registered, the
                    // call is served locally. Otherwise readException rethrows any exception the
                    // remote side wrote into the reply.
                    if (this.mRemote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().callback(i, kitInfo);
                    }
                } finally {
                    // The finally block recycles both parcels even when transact or readException
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteDownloadKit asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A binder from the same process yields the Stub itself, with no marshalling; anything
            // else is wrapped in a new Proxy.
            if (localInterface == null || !(localInterface instanceof IRemoteDownloadKit)) {
                return new Proxy(iBinder);
            }
            return (IRemoteDownloadKit) localInterface;
        }

        public static IRemoteDownloadKit getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(IRemoteDownloadKit iRemoteDownloadKit) {
            // A second installation throws even if its argument is null, while a null first call
            // returns false and leaves the default unset.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (iRemoteDownloadKit == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = iRemoteDownloadKit;
                return true;
            }
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                // Any code other than 1 and this one is passed to Binder's own handling; this one
                // replies with the descriptor string.
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            // Reads in Proxy's write order: the int argument, then the presence flag, then the
            // KitInfo only if the flag is non-zero.
            callback(data.readInt(), data.readInt() != 0 ? KitInfo.CREATOR.createFromParcel(data) : null);
            reply.writeNoException();
            return true;
        }
    }
}
