/*
 * Carries a numeric range facet, with its full min-to-max span and the currently selected lower
 * and upper bounds. It writes itself to a Parcel and reads itself back field by field.
 */
package app.search.filter

import android.os.Parcel
import android.os.Parcelable

data class RangeFacetViewState(
    val facetKey: String,
    override val displayName: String,
    val trackingValue: String,
    val minValue: Int,
    val maxValue: Int,
    val selectedLowerBound: Int,
    val selectedUpperBound: Int
) : BaseFacetViewState(displayName) {
    /**
     * Fields are written in a fixed order, and createFromParcel reads them back in that same
     * order. Reordering either side shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(facetKey)
        dest.writeString(displayName)
        dest.writeString(trackingValue)
        dest.writeInt(minValue)
        dest.writeInt(maxValue)
        dest.writeInt(selectedLowerBound)
        dest.writeInt(selectedUpperBound)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RangeFacetViewState> {
        override fun createFromParcel(parcel: Parcel): RangeFacetViewState = with(parcel) {
            // The !! makes a null string in the parcel throw a NullPointerException instead of
            // building a facet with null text.
            RangeFacetViewState(
                facetKey = readString()!!,
                displayName = readString()!!,
                trackingValue = readString()!!,
                minValue = readInt(),
                maxValue = readInt(),
                selectedLowerBound = readInt(),
                selectedUpperBound = readInt()
            )
        }

        override fun newArray(size: Int): Array<RangeFacetViewState?> {
            return arrayOfNulls(size)
        }
    }
}
