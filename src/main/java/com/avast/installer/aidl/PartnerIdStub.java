package com.avast.installer.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder side of {@link IPartnerId}, as the AIDL compiler lays it out.
 */
public abstract class PartnerIdStub extends Binder implements IPartnerId {

    static final String DESCRIPTOR = "com.avast.installer.aidl.IPartnerId";

    static final int TRANSACTION_setPartnerId = IBinder.FIRST_CALL_TRANSACTION;

    public PartnerIdStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static IPartnerId asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IPartnerId) {
            return (IPartnerId) local;
        }
        return new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_setPartnerId:
                data.enforceInterface(DESCRIPTOR);
                int result = setPartnerId(data.readString());
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    private static class Proxy implements IPartnerId {

        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public int setPartnerId(String partnerId) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(partnerId);
                remote.transact(TRANSACTION_setPartnerId, data, reply, 0);
                reply.readException();
                return reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
