/*
 * Wraps a single boolean for passing through a Parcel. writeToParcel writes it as field 1 between
 * an object header and its finish. BooleanParcelableCreator reads field 1 back and skips any other
 * field.
 */
package app.ads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.ParcelWriter;
import app.safeparcel.SafeParcelableBase;

public final class BooleanParcelable
     extends SafeParcelableBase {

    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new BooleanParcelableCreator();

    public final boolean enabled;

    public BooleanParcelable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel destinationParcel, int flags) {
        int parcelStart = ParcelWriter.beginObjectHeader(20293, destinationParcel);
        ParcelWriter.writeHeader(destinationParcel, 1, 4);
        destinationParcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcelStart, destinationParcel);
    }

}
