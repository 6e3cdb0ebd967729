/*
 * Carries a property id and a product type id through Android Parcels.
 */
package search

import android.os.Parcel
import android.os.Parcelable

data class PropertyExplanationMetaData(val propertyId: String, val productTypeId: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(propertyId)
        dest.writeString(productTypeId)
    }

    companion object CREATOR : Parcelable.Creator<PropertyExplanationMetaData> {
        /**
         * Reads the two strings in the order writeToParcel wrote them, and fails on the non-null
         * assertion if either comes back null.
         */
        override fun createFromParcel(parcel: Parcel) = PropertyExplanationMetaData(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<PropertyExplanationMetaData>(size)
    }
}
