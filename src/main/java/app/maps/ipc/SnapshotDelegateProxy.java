/*
 * Client proxy for SnapshotDelegate: writes the bitmap into a request parcel, sends it as
 * transaction code 6 and decodes the reply with ObjectWrapperReader.
 */
package app.maps.ipc;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import objectwrapper.ObjectWrapper;

import wrapperio.ObjectWrapperReader;

public final class SnapshotDelegateProxy extends RemoteProxyBase
implements SnapshotDelegate {
    public SnapshotDelegateProxy(IBinder remote, String interfaceDescriptor) {
        super(remote, interfaceDescriptor);
    }

    @Override
    public final ObjectWrapper getSnapshot(Bitmap bitmap) throws RemoteException {
        Parcel parcel = this.newRequestParcel();
        ParcelCodec.writeParcelable(parcel, bitmap);
        parcel = this.transactForReply(6, parcel);
        // Decoding works on the reply parcel returned by transactForReply, not on the request,
        // which has already been recycled.
        return ObjectWrapperReader.read(parcel);
    }
}
