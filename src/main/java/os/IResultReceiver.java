/*
 * Defines the binder interface for a result receiver and its Stub, which unpacks incoming
 * transactions. Transaction code 1 reads an int result code and an optional Bundle, then hands
 * them to the enclosing ResultReceiver's onReceiveResult. The interface-query code is answered
 * with the descriptor, and every other code goes to Binder.onTransact.
 */
package os;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
    /**
     * Replacing '$' with '.' produces the dotted descriptor used by attachInterface,
     * enforceInterface and queryLocalInterface.
     */
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    public static abstract class Stub extends Binder implements IResultReceiver {
        public static final int a;

        static {
            a = 0;
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int i2, Parcel parcel, Parcel parcel2, int i11) throws RemoteException {
            String str = IResultReceiver.DESCRIPTOR;
            // enforceInterface runs only for codes in the user transaction range 1 to 16777215,
            // and it checks that the caller wrote the same descriptor.
            if (i2 >= 1 && i2 <= 16777215) {
                parcel.enforceInterface(str);
            }
            if (i2 == 1598968902) {
                parcel2.writeString(str);
                return true;
            } else if (i2 != 1) {
                return super.onTransact(i2, parcel, parcel2, i11);
            } else {
                // This path assumes the Stub is a ResultReceiver.ReceiverBinder; the cast that
                // follows throws for any other subclass.
                int resultCode = parcel.readInt();
                Parcelable.Creator creator = Bundle.CREATOR;
                // A non-zero int flag means a Bundle follows in the parcel; zero yields a null
                // Bundle.
                Bundle bundle = (Bundle) (parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null);
                ((ResultReceiver.ReceiverBinder) this).receiver().onReceiveResult(resultCode, bundle);
                return true;
            }
        }

        /**
         * Proxy2 wraps a binder that has no local IResultReceiver and returns it from asBinder.
         */
        public static final class Proxy2 implements IResultReceiver {
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
