package parcelwriter

import android.os.Parcel

/** Writes a list's size to a parcel and hands the list back, whose items the caller then writes in order. */
object ParcelListWriter {
    fun <T> writeAll(items: List<T>, parcel: Parcel): List<T> {
        parcel.writeInt(items.size)
        return items
    }
}
