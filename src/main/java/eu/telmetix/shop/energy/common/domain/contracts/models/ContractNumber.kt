/*
 * Gives a contract number its own type, so it cannot be mixed up with other string ids, and
 * parcels it by hand as one string.
 */
package eu.telmetix.shop.energy.common.domain.contracts.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ContractNumber(
    val value: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    /**
     * Named CREATOR, the companion's instance sits in the static CREATOR field that Android reads
     * parcels through.
     */
    companion object CREATOR : Parcelable.Creator<ContractNumber> {
        override fun createFromParcel(parcel: Parcel): ContractNumber {
            return ContractNumber(
                value = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContractNumber?> {
            return arrayOfNulls(size)
        }
    }
}
