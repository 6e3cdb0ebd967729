/*
 * Binder interface for a remote map delegate: identity comparison, zoom level, callback
 * registration and anchor reset, each of which may fail with RemoteException.
 */
package app.maps.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import objectwrapper.ObjectWrapper;

public interface MapDelegate extends IInterface {
    public boolean isSameAs(MapDelegate other) throws RemoteException;

    public int getZoomLevel() throws RemoteException;

    public void setCallback(ObjectWrapper wrapper) throws RemoteException;

    public void resetAnchor() throws RemoteException;
}
