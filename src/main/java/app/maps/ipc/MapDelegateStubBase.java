/*
 * Receives Binder calls on the local side. For transaction code 1, onTransact reads a map-delegate
 * binder, turns it into a RemoteMapDelegate and hands it, wrapped in a d03, to the stub's
 * callback. Other codes return false, which tells Binder the call was not handled.
 */
package app.maps.ipc;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.d03;

import mapcallbacks.MapReadyCallbackStub;

import mapinternal.RemoteMapDelegate;
import mapinternal.RemoteMapDelegateProxy;

import messages.TextConcat;

public class MapDelegateStubBase extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 (IBinder.LAST_CALL_TRANSACTION) are framework-reserved and go to
        // Binder.onTransact first. If it declines, such a code can't equal 1, so the method ends
        // by returning false.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException if the caller's interface token doesn't match this binder's
            // descriptor.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        // Every concrete stub handled here is the map-ready callback stub.
        MapReadyCallbackStub callbackStub = (MapReadyCallbackStub) this;
        if (code == 1) {
            IBinder binder = data.readStrongBinder();
            RemoteMapDelegate mapDelegate;
            if (binder == null) {
                mapDelegate = null;
            } else {
                // An in-process binder yields its local object directly, and a remote one is
                // wrapped in a proxy.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                mapDelegate = localInterface instanceof RemoteMapDelegate ? (RemoteMapDelegate) localInterface
                        : new RemoteMapDelegateProxy(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
            }
            // Reading the field makes sure ParcelCodec is initialised.
            int initToken = ParcelCodec.INIT_TOKEN;
            int dataAvail = data.dataAvail();
            // Bytes left over after reading the binder mean the caller sent more than this call
            // expects, so the call is rejected.
            if (dataAvail > 0) {
                throw new BadParcelableException(TextConcat.concat(dataAvail, "Parcel data not fully consumed, unread size: "));
            }
            d03 map = new d03(mapDelegate);
            callbackStub.callback.deliverMap(map);
            // Writes the success header that the caller's readException expects.
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
