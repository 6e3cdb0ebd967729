/*
 * Wraps a single type id string as a Parcelable; equality and hash depend only on typeId, and the
 * parcel holds just that string.
 */
package search

import android.os.Parcel
import android.os.Parcelable

class SearchProductType(
    val typeId: String,
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SearchProductType) return false

		if (typeId != other.typeId) return false

		return true
	}

	override fun hashCode(): Int {
		return typeId.hashCode()
	}

	override fun toString(): String {
		return "SearchProductType(typeId=$typeId)"
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(typeId)
	}

	companion object CREATOR : Parcelable.Creator<SearchProductType> {
		override fun createFromParcel(parcel: Parcel): SearchProductType {
			// The non-null assertion throws if the parcel held null, which writeToParcel never
			// writes because typeId is non-null.
			return SearchProductType(parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<SearchProductType?> {
			return arrayOfNulls(size)
		}
	}
}
