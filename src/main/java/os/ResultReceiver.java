/*
 * A Parcelable result receiver that travels as a binder. Writing it lazily creates a
 * ReceiverBinder for this object and writes that binder to the parcel. Reading it back creates a
 * new ResultReceiver whose field a holds either the local IResultReceiver found on that binder or
 * a Proxy2 wrapping it. Incoming result transactions reach onReceiveResult, which subclasses can
 * override.
 */
package os;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {
    public static final Parcelable.Creator<ResultReceiver> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            ResultReceiver resultReceiver = new ResultReceiver();
            IBinder readStrongBinder = parcel.readStrongBinder();
            int i2 = IResultReceiver.Stub.a;
            IResultReceiver receiver;
            // A null binder in the parcel leaves field a null on the new receiver.
            if (readStrongBinder == null) {
                receiver = null;
            } else {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(IResultReceiver.DESCRIPTOR);
                // In the same process, queryLocalInterface returns the attached ReceiverBinder, so
                // it is used directly without a proxy.
                if (queryLocalInterface != null && queryLocalInterface instanceof IResultReceiver) {
                    receiver = (IResultReceiver) queryLocalInterface;
                } else {
                    IResultReceiver.Stub.Proxy2 proxy = new IResultReceiver.Stub.Proxy2();
                    proxy.remote = readStrongBinder;
                    receiver = proxy;
                }
            }
            resultReceiver.a = receiver;
            return resultReceiver;
        }

        @Override
        public final Object[] newArray(int i2) {
            return new ResultReceiver[i2];
        }
    };
    public IResultReceiver a;

    public final class ReceiverBinder extends IResultReceiver.Stub {
        public ReceiverBinder() {
            attachInterface(this, IResultReceiver.DESCRIPTOR);
        }

        // Lets Stub.onTransact reach the enclosing receiver.
        final ResultReceiver receiver() {
            return ResultReceiver.this;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public void onReceiveResult(int i2, Bundle bundle) {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        // Synchronizing makes concurrent writes share one lazily created ReceiverBinder instead of
        // each making its own.
        synchronized (this) {
            if (this.a == null) {
                this.a = new ReceiverBinder();
            }
            // If a came from createFromParcel, the binder written is the one that was read, so a
            // forwarded receiver still leads back to the original.
            parcel.writeStrongBinder(this.a.asBinder());
        }
    }
}
