/*
 * Base for Binder client proxies. It holds the remote binder and interface descriptor, builds
 * request parcels stamped with that descriptor, and sends them synchronously (flags 0), either
 * keeping or discarding the reply.
 */
package app.maps.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxyBase implements IInterface {
    public final IBinder remote;
    public final String interfaceDescriptor;

    public RemoteProxyBase(IBinder remote, String interfaceDescriptor) {
        this.remote = remote;
        this.interfaceDescriptor = interfaceDescriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.interfaceDescriptor);
        return parcel;
    }

    // The returned reply parcel has to be recycled by the caller.
    public final Parcel transactForReply(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, request, reply, 0);
            // Rethrows any exception the remote side wrote into the reply header before the reply
            // is handed back.
            reply.readException();
            return reply;
        } catch (RuntimeException runtimeException) {
            // The reply is freed only on this failure path, because on success it belongs to the
            // caller.
            reply.recycle();
            throw runtimeException;
        } finally {
            // The request is recycled on every path, so callers must not touch it after this call.
            request.recycle();
        }
    }

    /**
     * Used for calls with no return value: the reply is read only for its exception header, and
     * both parcels are recycled on every path.
     */
    public final void transact(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, request, reply, 0);
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
        }
    }
}
