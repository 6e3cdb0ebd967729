/*
 * Checks that a ContractLocation written to a Parcel and read back through its CREATOR equals the
 * original.
 */
package eu.telmetix.shop.energy.common.domain.contracts.models

import android.os.Parcel
import app.order3.DeliveryStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContractLocationTest {

    @Test
    fun aContractLocationComesBackWholeFromAParcel() {
        val location = ContractLocation(
            id = ContractLocationId("loc-7"),
            number = ContractNumber("c-42"),
            status = DeliveryStatus.CONFIRMED,
            showRenewalOfferBanner = true,
            endContractDate = null,
            startContractDate = "2026-01-01",
            contractAddresses = listOf(ContractAddress("Main street", "12", "b")),
            hasGas = false,
            hasElectricity = true,
        )
        val parcel = Parcel.obtain()
        location.writeToParcel(parcel, 0)
        // Rewinds the parcel, or reading would start after the written data.
        parcel.setDataPosition(0)

        val read = ContractLocation.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(location, read)
    }
}
