/*
 * A Binder interface that delivers the names of invalidated tables as a single String array call.
 */
package app.invalidation.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface IInvalidationCallback extends IInterface {

    /**
     * Replaces each dollar sign with a dot once, when the interface loads. Both ends of the
     * transaction must use this token.
     */
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    abstract void onTablesInvalidated(String[] tableNames) throws RemoteException;

}
