/*
 * Holds one contract location with its contract id and number, delivery status, dates, addresses
 * and gas and electricity flags, and writes it to a Parcel by hand. The nested id, number and
 * addresses are written through their own writeToParcel and read back through their CREATOR
 * objects at the same position, so both methods must keep one field order.
 */
package eu.telmetix.shop.energy.common.domain.contracts.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.order3.DeliveryStatus

@Keep
data class ContractLocation(
    val id: ContractLocationId,
    val number: ContractNumber,
    val status: DeliveryStatus,
    val showRenewalOfferBanner: Boolean,
    val endContractDate: String?,
    val startContractDate: String,
    val contractAddresses: List<ContractAddress>,
    val hasGas: Boolean,
    val hasElectricity: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        id.writeToParcel(dest, flags)
        number.writeToParcel(dest, flags)
        // The enum travels as its name; on read, DeliveryStatus.valueOf throws
        // IllegalArgumentException if the string matches no constant.
        dest.writeString(status.name)
        dest.writeInt(if (showRenewalOfferBanner) 1 else 0)
        // May be null: writeString accepts null and readString returns it, so the reader applies
        // no !! here, unlike for the start date.
        dest.writeString(endContractDate)
        dest.writeString(startContractDate)
        // The count comes first, then each address, matching the List(size) call that reads them
        // back.
        dest.writeInt(contractAddresses.size)
        for (contractAddress in contractAddresses) {
            contractAddress.writeToParcel(dest, flags)
        }
        dest.writeInt(if (hasGas) 1 else 0)
        dest.writeInt(if (hasElectricity) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ContractLocation> {
        override fun createFromParcel(parcel: Parcel): ContractLocation {
            return ContractLocation(
                id = ContractLocationId.CREATOR.createFromParcel(parcel),
                number = ContractNumber.CREATOR.createFromParcel(parcel),
                status = parcel.readString()!!.let { DeliveryStatus.valueOf(it) },
                showRenewalOfferBanner = parcel.readInt() != 0,
                endContractDate = parcel.readString(),
                startContractDate = parcel.readString()!!,
                contractAddresses = List(parcel.readInt()) { ContractAddress.CREATOR.createFromParcel(parcel) },
                hasGas = parcel.readInt() != 0,
                hasElectricity = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ContractLocation?> {
            return arrayOfNulls(size)
        }
    }

}
