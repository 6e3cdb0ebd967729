/*
 * Client side of MapDelegate over Binder. Each call writes the interface token and its arguments
 * into a request parcel from RemoteProxyBase and sends it under a fixed transaction code. The two
 * value-returning methods read the reply and then recycle it.
 */
package app.maps.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import objectwrapper.ObjectWrapper;

public final class MapDelegateProxy extends RemoteProxyBase
implements MapDelegate {
    public MapDelegateProxy(IBinder remote, String interfaceDescriptor) {
        super(remote, interfaceDescriptor);
    }

    @Override
    public final boolean isSameAs(MapDelegate mapDelegate) throws RemoteException {
        Parcel parcel = this.newRequestParcel();
        ParcelCodec.writeStrongInterface(parcel, mapDelegate);
        parcel = this.transactForReply(16, parcel);
        // Any nonzero int in the reply counts as true, e.g. 1 gives true and 0 gives false.
        boolean same = parcel.readInt() != 0;
        parcel.recycle();
        return same;
    }

    @Override
    public final int getZoomLevel() throws RemoteException {
        Parcel parcel = this.transactForReply(17, this.newRequestParcel());
        int n = parcel.readInt();
        parcel.recycle();
        return n;
    }

    @Override
    public final void setCallback(ObjectWrapper wrapper) throws RemoteException {
        Parcel parcel = this.newRequestParcel();
        ParcelCodec.writeStrongInterface(parcel, wrapper);
        this.transact(18, parcel);
    }

    @Override
    public final void resetAnchor() throws RemoteException {
        Parcel parcel = this.newRequestParcel();
        // Sends two floats, both 0.5, and reads nothing back beyond the exception header.
        parcel.writeFloat(0.5f);
        parcel.writeFloat(0.5f);
        this.transact(19, parcel);
    }
}
