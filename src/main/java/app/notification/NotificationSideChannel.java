/*
 * Declares a binder interface with one method for posting a notification to another process. Stub
 * is the Binder-side base. Its nested Proxy2 marshals each call into a Parcel, writing the
 * interface token, a string, an int, a second string and then a presence marker with the
 * notification, and sends the Parcel through the remote binder.
 */
package app.notification;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    // Interface token written before each transaction.
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void postNotification(String str, int i, String str2, Notification notification) throws RemoteException;

    abstract class Stub extends Binder implements NotificationSideChannel {
        public static final int NO_TRANSACTION;

        static {
            NO_TRANSACTION = 0;
        }

        public static final class Proxy2 implements NotificationSideChannel {
            /**
             * Binder that every call is sent through; asBinder hands back this same object.
             */
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void postNotification(String str, int i, String str2, Notification notification) throws RemoteException {
                // The parcel is recycled in finally, so it is released even when transact throws.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
                    // Write order is the wire format: the receiving side must read str, i, str2
                    // and the marker in exactly this order.
                    obtain.writeString(str);
                    obtain.writeInt(i);
                    obtain.writeString(str2);
                    // A 1 before the notification data means one follows and a 0 means none, so a
                    // null notification still sends a complete message.
                    if (notification != null) {
                        obtain.writeInt(1);
                        notification.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // Sent with transaction code 1 and a null reply parcel, so no result is read
                    // back.
                    this.remote.transact(1, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }
        }
    }
}
