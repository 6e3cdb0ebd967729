/*
 * Holds a contract street address and writes its street, house number and extension to a Parcel as
 * three strings, which CREATOR reads back in the same order.
 */
package eu.telmetix.shop.energy.common.domain.contracts.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ContractAddress(
    val street: String,
    val houseNumber: String,
    val houseNumberExtension: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(street)
        dest.writeString(houseNumber)
        dest.writeString(houseNumberExtension)
    }

    companion object CREATOR : Parcelable.Creator<ContractAddress> {
        override fun createFromParcel(parcel: Parcel): ContractAddress {
            // Each read uses !!, so a null string in the parcel throws NullPointerException;
            // writeToParcel writes only the non-null properties.
            return ContractAddress(
                street = parcel.readString()!!,
                houseNumber = parcel.readString()!!,
                houseNumberExtension = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContractAddress?> {
            return arrayOfNulls(size)
        }
    }
}
