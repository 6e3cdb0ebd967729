/*
 * Describes a numeric range facet with its allowed minimum and maximum and an optional selected
 * lower and upper bound, and flattens it into an Android Parcel.
 */
package search

import android.os.Parcel
import android.os.Parcelable

data class RangeFacet(
        val facetKey: String,
        val displayName: String,
        val trackingValue: String,
        val minValue: Double,
        val maxValue: Double,
        val selectedLowerBound: Double?,
        val selectedUpperBound: Double?
) : Facet(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(facetKey)
        dest.writeString(displayName)
        dest.writeString(trackingValue)
        dest.writeDouble(minValue)
        dest.writeDouble(maxValue)

        // Each optional bound is written as a flag, either 1 followed by the value or 0 alone; a
        // null lower bound with an upper bound of 5.0 writes 0, then 1, then 5.0.
        selectedLowerBound?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)

        selectedUpperBound?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<RangeFacet> {
        /**
         * Reads fields in exactly the write order, and a flag of 0 gives null without reading a
         * double, so the reader and writer must stay aligned.
         */
        override fun createFromParcel(parcel: Parcel): RangeFacet {
            return RangeFacet(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<RangeFacet?> {
            return arrayOfNulls(size)
        }
    }
}
