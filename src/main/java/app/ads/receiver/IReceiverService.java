/*
 * Defines a one-method binder interface that delivers a Bundle to another process and returns an
 * int. asInterface turns an IBinder into an implementation: the local object when the binder lives
 * in this process, otherwise a proxy that packs the call into a transaction.
 */
package app.ads.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IReceiverService extends IInterface {

    public static abstract class ReceiverServiceStub extends Binder implements IReceiverService {

        public static final class ReceiverServiceProxy implements IReceiverService {
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final int deliverBundle(Bundle bundle) throws RemoteException {
                // One pooled parcel holds the arguments and the other holds the reply. The finally
                // block recycles both, even when transact or readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                    // The 1 marks a non-null Bundle ahead of its contents. A null bundle throws on
                    // the next line, because it is dereferenced there.
                    obtain.writeInt(1);
                    bundle.writeToParcel(obtain, 0);
                    // Transaction code 1 with flags 0 makes a blocking call that waits for the
                    // reply.
                    remote.transact(1, obtain, obtain2, 0);
                    // Rethrows any exception the remote side wrote, before the int result is read.
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public static IReceiverService asInterface(IBinder iBinder) {
            // A null binder yields null rather than a proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            if (queryLocalInterface != null && (queryLocalInterface instanceof IReceiverService)) {
                return (IReceiverService) queryLocalInterface;
            }
            ReceiverServiceProxy receiverServiceProxy = new ReceiverServiceProxy();
            receiverServiceProxy.remote = iBinder;
            return receiverServiceProxy;
        }
    }

    int deliverBundle(Bundle bundle) throws RemoteException;
}
