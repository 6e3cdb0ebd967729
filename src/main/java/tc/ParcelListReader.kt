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

    /**
     * The loop step for a list of mixed parcelables written with writeParcelable: reads one item
     * with [owner]'s class loader into [items] and returns the next index ([index] + [step]).
     */
    @JvmStatic
    fun <T : Parcelable> readParcelableInto(
        owner: Class<*>,
        parcel: Parcel,
        items: MutableList<T>,
        index: Int,
        step: Int,
    ): Int {
        items.add(parcel.readParcelable<T>(owner.classLoader)!!)
        return index + step
    }
}
