/*
 * Carries the property and product type ids needed to open a property explanation, with
 * hand-written Parcelable support.
 */
package eu.telmetix.shop.search.filter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PropertyExplanationViewState(
	val propertyId: String,
	val productTypeId: String
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(propertyId)
		dest.writeString(productTypeId)
	}

	companion object {
		@Suppress("NewApi") @JvmField val CREATOR = object : Parcelable.Creator<PropertyExplanationViewState> {
			// Reads the strings in the same order writeToParcel writes them; a null string fails
			// the non-null assertion.
			override fun createFromParcel(parcel: Parcel) = PropertyExplanationViewState(
				propertyId = parcel.readString()!!,// required! doesn't allow null values
				productTypeId = parcel.readString()!!// required! doesn't allow null values
			)

			override fun newArray(size: Int) = arrayOfNulls<PropertyExplanationViewState>(size)
		}
	}
}
