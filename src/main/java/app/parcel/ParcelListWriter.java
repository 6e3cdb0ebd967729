/*
 * Writes a list's size to a Parcel, then returns an iterator so the caller can write each element
 * after the count. An empty list writes 0.
 */
package app.parcel;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Iterator;

public final class ParcelListWriter {
    public static Iterator writeSizeAndIterate(ArrayList arrayList, Parcel parcel) {
        parcel.writeInt(arrayList.size());
        return arrayList.iterator();
    }
}
