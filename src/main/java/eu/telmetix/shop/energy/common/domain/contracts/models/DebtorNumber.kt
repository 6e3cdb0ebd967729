/*
 * Gives a debtor number its own type over a string and parcels it by hand, writing and reading
 * exactly one string.
 */
package eu.telmetix.shop.energy.common.domain.contracts.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DebtorNumber(
    val value: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<DebtorNumber> {
        override fun createFromParcel(parcel: Parcel): DebtorNumber {
            // The read must match the single writeString in writeToParcel; a null string makes the
            // !! throw.
            return DebtorNumber(
                value = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DebtorNumber?> {
            return arrayOfNulls(size)
        }
    }
}
