/*
 * Saves a selected contract into a private preferences file through SaveSelectedContractUseCase
 * and reads it back through SelectedContractIdsProvider, which uses the same
 * SelectedContractStore. The provider is then checked against a store that holds only half a
 * selection.
 */
package energy.selection

import android.content.Context
import app.contracts.storage.SelectedContractStore
import app.order3.DeliveryStatus
import contractselection.ClearSelectedContractUseCase
import eu.telmetix.shop.energy.common.domain.contracts.models.ContractLocation
import eu.telmetix.shop.energy.common.domain.contracts.models.ContractNumber
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContract
import textutil.SaveSelectedContractUseCase
import eu.telmetix.shop.energy.common.domain.contracts.models.ContractLocationId
import eu.telmetix.shop.energy.common.domain.contracts.models.DebtorNumber
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContractIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SelectedContractIdsProviderTest {
    private val store = SelectedContractStore(
        RuntimeEnvironment.getApplication().getSharedPreferences("contracts", Context.MODE_PRIVATE),
    )
    /**
     * The provider and its clear use case both act on this one store, so a change made through
     * either one is seen by the other.
     */
    private val provider = SelectedContractIdsProvider(ClearSelectedContractUseCase(store), store)

    @Test
    fun aSavedSelectionIsReadAndAHalfOneIsForgotten() {
        // Only the location id L1 and the debtor D1 matter for the expected ids; the other
        // arguments just fill the model.
        val location = ContractLocation(ContractLocationId("L1"), ContractNumber("C1"), DeliveryStatus.IN_SUPPLY, false, null, "2024-01-01", emptyList(), true, true)
        SaveSelectedContractUseCase(store)(SelectedContract(DebtorNumber("D1"), location, false, false, false))
        // provider is invoked as a function and returns the debtor and location ids together as
        // one SelectedContractIds.
        assertEquals(SelectedContractIds(DebtorNumber("D1"), ContractLocationId("L1")), provider())

        // Removes only the location id and leaves the debtor number in place.
        store.clearContractLocationId()
        assertNull(provider())
        // After the provider call the debtor number is gone too, so reading a half selection also
        // removes its remaining part.
        assertNull(store.getDebtorNumber())
    }
}
