package parcelreader

import android.os.Parcel
import android.os.Parcelable

/** Reads [count] items of a list from a parcel into [into] from [index] on; answers the next index. */
object ParcelListReader {
    fun <T> readInto(creator: Parcelable.Creator<T>, parcel: Parcel, into: MutableList<T>, index: Int, count: Int): Int {
        repeat(count) { into.add(creator.createFromParcel(parcel)) }
        return index + count
    }
}
