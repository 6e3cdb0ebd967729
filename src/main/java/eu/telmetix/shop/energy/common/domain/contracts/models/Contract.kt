/*
 * Holds a customer contract with its charging stations and locations, and writes it to an Android
 * Parcel by hand. writeToParcel and CREATOR.createFromParcel must walk the fields in the same
 * order: debtor number, station count and stations, dynamic flag, location count and locations,
 * then the interval and historical consent flags. Changing one side alone shifts every later read.
 */
package eu.telmetix.shop.energy.common.domain.contracts.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStation

@Keep
data class Contract(
    val debtorNumber: DebtorNumber,
    val chargingStations: List<ChargingStation>,
    val isDynamicContract: Boolean,
    val contractLocations: List<ContractLocation>,
    val intervalConsentPresent: Boolean,
    val historicalConsentPresent: Boolean
) : Parcelable {
    /**
     * Set once in the constructor from the list and declared in the body, so it is left out of
     * equals, hashCode, copy and the parcel; reading the parcel rebuilds it.
     */
    val hasChargingStations: Boolean = chargingStations.isNotEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        debtorNumber.writeToParcel(dest, flags)
        // The count goes ahead of the items so the reader knows how many to read; for example, 2
        // stations are written as 2 followed by two parcelables.
        dest.writeInt(chargingStations.size)
        for (chargingStation in chargingStations) {
            dest.writeParcelable(chargingStation, flags)
        }
        // Booleans travel as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (isDynamicContract) 1 else 0)
        dest.writeInt(contractLocations.size)
        for (contractLocation in contractLocations) {
            contractLocation.writeToParcel(dest, flags)
        }
        dest.writeInt(if (intervalConsentPresent) 1 else 0)
        dest.writeInt(if (historicalConsentPresent) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Contract> {
        /**
         * readParcelable yields nullable items, so the built list is cast to a non-null list.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Contract {
            return Contract(
                debtorNumber = DebtorNumber.CREATOR.createFromParcel(parcel),
                chargingStations = List(parcel.readInt()) {
                    parcel.readParcelable<ChargingStation>(Contract::class.java.classLoader)
                } as List<ChargingStation>,
                isDynamicContract = parcel.readInt() != 0,
                contractLocations = List(parcel.readInt()) { ContractLocation.CREATOR.createFromParcel(parcel) },
                intervalConsentPresent = parcel.readInt() != 0,
                historicalConsentPresent = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Contract?> {
            return arrayOfNulls(size)
        }
    }
}
