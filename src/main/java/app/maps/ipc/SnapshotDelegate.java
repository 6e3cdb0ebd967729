/*
 * Binder interface with one call that sends a Bitmap and receives an ObjectWrapper, possibly
 * throwing RemoteException.
 */
package app.maps.ipc;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import objectwrapper.ObjectWrapper;

public interface SnapshotDelegate extends IInterface {
    public ObjectWrapper getSnapshot(Bitmap bitmap) throws RemoteException;
}
