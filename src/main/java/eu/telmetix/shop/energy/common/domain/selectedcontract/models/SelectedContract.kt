/*
 * Holds a debtor number and a single chosen location of a contract, with its two consent flags and
 * dynamic flag, and moves it through Android Parcels. fromContract builds it by picking, from the
 * contract's location list, the one whose id matches. writeToParcel and SelectedContractCreator
 * share one field order: the nested values first, then the three booleans as ints.
 */
package eu.telmetix.shop.energy.common.domain.selectedcontract.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import eu.telmetix.shop.energy.common.domain.contracts.models.Contract
import eu.telmetix.shop.energy.common.domain.contracts.models.ContractLocation
import eu.telmetix.shop.energy.common.domain.contracts.models.ContractLocationId
import eu.telmetix.shop.energy.common.domain.contracts.models.DebtorNumber

@Keep
data class SelectedContract(
    val debtorNumber: DebtorNumber,
    val contractLocation: ContractLocation,
    val intervalConsentPresent: Boolean,
    val historicalConsentPresent: Boolean,
    val isDynamicContract: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel stores no field names, so this order is the format: debtor number, location, then
     * the flags as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            debtorNumber.writeToParcel(this, flags)
            contractLocation.writeToParcel(this, flags)
            this.writeInt(if (intervalConsentPresent) 1 else 0)
            this.writeInt(if (historicalConsentPresent) 1 else 0)
            this.writeInt(if (isDynamicContract) 1 else 0)
        }
    }

    class SelectedContractCreator : Parcelable.Creator<SelectedContract> {
        /**
         * Reads back in writeToParcel's order, and any non-zero int counts as true. Swapping two
         * readInt calls would silently swap two flags.
         */
        override fun createFromParcel(parcel: Parcel): SelectedContract = with(parcel) {
            val debtorNumber = DebtorNumber.CREATOR.createFromParcel(parcel)
            val contractLocation = ContractLocation.CREATOR.createFromParcel(parcel)
            SelectedContract(
                debtorNumber = debtorNumber,
                contractLocation = contractLocation,
                intervalConsentPresent = this.readInt() != 0,
                historicalConsentPresent = this.readInt() != 0,
                isDynamicContract = this.readInt() != 0,
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int) = Array<SelectedContract?>(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedContract> = SelectedContractCreator()

        fun fromContract(contract: Contract, selectedContractLocationId: ContractLocationId): SelectedContract {
            // Takes the first location with an equal id. If none matches, error throws
            // IllegalStateException, so callers must pass an id that belongs to this contract.
            val selectedContractLocation = contract.contractLocations.firstOrNull { contractLocation ->
                contractLocation.id == selectedContractLocationId
            } ?: error("Unable to find selected contract location in contract")

            return SelectedContract(
                debtorNumber = contract.debtorNumber,
                contractLocation = selectedContractLocation,
                intervalConsentPresent = contract.intervalConsentPresent,
                historicalConsentPresent = contract.historicalConsentPresent,
                isDynamicContract = contract.isDynamicContract,
            )
        }
    }
}
