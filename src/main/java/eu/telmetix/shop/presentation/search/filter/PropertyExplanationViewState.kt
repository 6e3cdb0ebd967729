/*
 * Parcelable pair of property and product type ids. writeToParcel writes propertyId then
 * productTypeId, and CREATOR reads them back in that same order, so the two must stay in step.
 */
package eu.telmetix.shop.presentation.search.filter

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Parcelable reference to a property of a product type, used to show its explanation.
 */
@Keep
data class PropertyExplanationViewState(val propertyId: String, val productTypeId: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyExplanationViewState> =
            object : Parcelable.Creator<PropertyExplanationViewState> {
                // readString()!! throws NullPointerException if either string comes back null from
                // the parcel.
                override fun createFromParcel(`in`: Parcel): PropertyExplanationViewState? =
                    PropertyExplanationViewState(`in`.readString()!!, `in`.readString()!!)

                override fun newArray(size: Int): Array<PropertyExplanationViewState?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(propertyId)
        dest.writeString(productTypeId)
    }
}
