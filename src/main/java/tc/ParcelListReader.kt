package tc

import android.os.Parcel
import android.os.Parcelable

/**
 * The loop step of a parcelled list's reader: reads one item with [creator] into [items] and
 * returns the next index ([index] + [step]).
 */
object ParcelListReader {
    @JvmStatic
    fun <T> addFromParcel(
        creator: Parcelable.Creator<T>,
        parcel: Parcel,
        items: MutableList<T>,
        index: Int,
        step: Int,
    ): Int {
        items.add(creator.createFromParcel(parcel))
        return index + step
    }
}
