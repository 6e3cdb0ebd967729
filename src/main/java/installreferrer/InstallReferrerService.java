/*
 * Binder interface with a single call that fetches a referrer Bundle; Stub.Proxy2 marshals that
 * call over the IBinder held in remote.
 */
package installreferrer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
  Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

  abstract class Stub extends Binder implements InstallReferrerService {
    public static final int DEFAULT_FLAGS = 0;

    public static final class Proxy2 implements InstallReferrerService {
      public IBinder remote;

      @Override
      public final IBinder asBinder() {
        return this.remote;
      }

      @Override
      public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
          // The 1 marks that a Bundle follows; a null bundle argument throws at writeToParcel.
          data.writeInt(1);
          bundle.writeToParcel(data, 0);
          this.remote.transact(1, data, reply, 0);
          // Rethrows any exception the remote side wrote into the reply. Otherwise a nonzero int
          // means a Bundle follows, and zero yields null.
          reply.readException();
          return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
