/*
 * Holds the four optional parts of a store address and copies them to and from a Parcel as four
 * strings.
 */
package app.openinghours

import android.os.Parcel
import android.os.Parcelable

data class AddressViewState(
    val street : String?,
    val storeStreetNumber : String?,
    val postalCode : String?,
    val city : String?,

    ) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AddressViewState> {
        override fun createFromParcel(parcel: Parcel): AddressViewState {
            // These reads must keep the order of the writes in writeToParcel; since every field is
            // a nullable String, swapping two would not fail but would quietly put, for example,
            // the city into postalCode.
            return AddressViewState(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<AddressViewState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(street)
            writeString(storeStreetNumber)
            writeString(postalCode)
            writeString(city)
        }
    }
}
