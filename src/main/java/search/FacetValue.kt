/*
 * Holds one selectable facet value and parcels it by hand. The reader must consume fields in
 * exactly the order the writer emits them: three strings, an int count, a string, then the
 * selection flag as an int.
 */
package search

import android.os.Parcel
import android.os.Parcelable

data class FacetValue(
    val facetKey: String,
    val facetValue: String,
    val displayName: String,
    val count: Int,
    val trackingValue: String,
    val isSelected: Boolean
) : Parcelable {
    /**
     * Reads in the same order as writeToParcel; reordering either side shifts every later field.
     * readString()!! throws if a null string arrives, so the writer must never emit one.
     */
    private constructor(parcelData: Parcel) : this(
        facetKey = parcelData.readString()!!,
        facetValue = parcelData.readString()!!,
        displayName = parcelData.readString()!!,
        count = parcelData.readInt(),
        trackingValue = parcelData.readString()!!,
        isSelected = parcelData.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(facetKey)
        parcel.writeString(facetValue)
        parcel.writeString(displayName)
        parcel.writeInt(count)
        parcel.writeString(trackingValue)
        // The Boolean travels as an int; the reader treats any non-zero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FacetValue> {
        override fun createFromParcel(parcelData: Parcel): FacetValue {
            return FacetValue(parcelData)
        }

        /**
         * The returned array is all nulls, for the platform to fill.
         */
        override fun newArray(size: Int): Array<FacetValue?> {
            return arrayOfNulls(size)
        }
    }
}
