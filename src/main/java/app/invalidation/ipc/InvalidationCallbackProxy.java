/*
 * The client side of IInvalidationCallback. It writes the descriptor token and then the table
 * names into a Parcel, and sends them as transaction code 1 over the stored binder.
 */
package app.invalidation.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InvalidationCallbackProxy implements IInvalidationCallback {

    /**
     * onTablesInvalidated dereferences this field, so it must be assigned before any call.
     */
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void onTablesInvalidated(String[] tableNames) throws RemoteException {
        Parcel data = Parcel.obtain();

        try {
            data.writeInterfaceToken(IInvalidationCallback.DESCRIPTOR);
            data.writeStringArray(tableNames);

            // one-way transaction, no reply parcel
            this.binder.transact(1, data, null, 1);
        } finally {
            // Returns the parcel to the pool even when transact throws RemoteException.
            data.recycle();
        }
    }
}
