/*
 * Pairs a debtor number with a contract location id and parcels them in a fixed order: the debtor
 * number first, then the location id.
 */
package eu.telmetix.shop.energy.common.domain.selectedcontract.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import eu.telmetix.shop.energy.common.domain.contracts.models.ContractLocationId
import eu.telmetix.shop.energy.common.domain.contracts.models.DebtorNumber

@Keep
data class SelectedContractIds(
    val debtorNumber: DebtorNumber,
    val contractLocationId: ContractLocationId
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            debtorNumber.writeToParcel(this, flags)
            contractLocationId.writeToParcel(this, flags)
        }
    }

    /**
     * Here the companion object itself is the creator and is named CREATOR. It reads in
     * writeToParcel's order, so the two reads must not be swapped.
     */
    companion object CREATOR : Parcelable.Creator<SelectedContractIds> {
        override fun createFromParcel(parcel: Parcel): SelectedContractIds = with(parcel) {
            val debtorNumberId = DebtorNumber.CREATOR.createFromParcel(parcel)
            val contractLocationId = ContractLocationId.CREATOR.createFromParcel(parcel)
            SelectedContractIds(
                debtorNumberId,
                contractLocationId,
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int) = Array<SelectedContractIds?>(size) { null }
    }
}
