/*
 * Carries an enabled flag and two binders across a Parcel, using the field-tagged layout that
 * ParcelWriter writes and AppEventParcelCreator reads back. On construction the first binder
 * becomes an AppEventListener: either the local object in this process or a proxy over the remote
 * binder. The second binder is kept raw. Serialising reverses the conversion by writing the
 * listener's binder as field 2.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kl_2;

import app.ads.client.AppEventListener;
import app.ads.client.AppEventListenerProxy;
import app.safeparcel.ParcelWriter;
import app.safeparcel.SafeParcelableBase;

@Deprecated
public final class AppEventParcel extends SafeParcelableBase {

    public static final Parcelable.Creator<AppEventParcel> CREATOR = new AppEventParcelCreator();

    public final boolean enabled;

    public final AppEventListener appEventListener;
    public final IBinder listenerBinder;

    public AppEventParcel(boolean enabled, IBinder appEventListenerBinder, IBinder listenerBinder) {
        AppEventListener listener;
        this.enabled = enabled;
        if (appEventListenerBinder != null) {
            int i = kl_2.b;
            // queryLocalInterface returns an object only for a binder in this process that is
            // registered under this descriptor. Otherwise the result is not a listener and a proxy
            // is built instead.
            IInterface queryLocalInterface = appEventListenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            if (queryLocalInterface instanceof AppEventListener) {
                listener = (AppEventListener) queryLocalInterface;
            } else {
                listener = new AppEventListenerProxy(appEventListenerBinder);
            }
        } else {
            listener = null;
        }
        this.appEventListener = listener;
        this.listenerBinder = listenerBinder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is handed to finishObjectHeader at the end, so every field write
        // must sit between the two calls.
        int s = ParcelWriter.beginObjectHeader(20293, parcel);
        // The field 1 header comes before the flag, which is written as int 1 or 0.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        IInterface listener = this.appEventListener;
        // A null listener is written as a null binder, so reading it back gives a null
        // appEventListener again.
        ParcelWriter.writeBinder(parcel, 2, listener == null ? null : listener.asBinder());
        ParcelWriter.writeBinder(parcel, 3, this.listenerBinder);
        ParcelWriter.finishObjectHeader(s, parcel);
    }
}
