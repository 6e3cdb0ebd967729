/*
 * Carries a highlight key and its list of string values through Android Parcels.
 */
package search

import android.os.Parcel
import android.os.Parcelable

data class SearchDynamicHighlights(val key: String, val values: List<String>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeStringList(values)
    }

    companion object CREATOR : Parcelable.Creator<SearchDynamicHighlights> {
        /**
         * The values come back as a new ArrayList read from the string list that writeToParcel
         * wrote; a null key fails the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel) = SearchDynamicHighlights(parcel.readString()!!, parcel.createStringArrayList()!!)

        override fun newArray(size: Int) = arrayOfNulls<SearchDynamicHighlights>(size)
    }
}
