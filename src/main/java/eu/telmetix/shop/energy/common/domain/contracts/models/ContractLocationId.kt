/*
 * Wraps a contract location's id string in its own type and writes it to a parcel and reads it
 * back by hand, as a single string.
 */
package eu.telmetix.shop.energy.common.domain.contracts.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ContractLocationId(
    val value: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<ContractLocationId> {
        override fun createFromParcel(parcel: Parcel): ContractLocationId {
            // Reads the one string writeToParcel wrote; a null string there makes the !! throw
            // NullPointerException.
            return ContractLocationId(
                value = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContractLocationId?> {
            return arrayOfNulls(size)
        }
    }
}
