package energy.selection

import android.content.Context
import app.contracts.storage.SelectedContractStore
import contractselection.ClearSelectedContractUseCase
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
    private val provider = SelectedContractIdsProvider(ClearSelectedContractUseCase(store), store)

    @Test
    fun aWholeSelectionIsReadAndAHalfOneIsForgotten() {
        store.saveDebtorNumber(DebtorNumber("D1"))
        store.saveContractLocationId(ContractLocationId("L1"))
        assertEquals(SelectedContractIds(DebtorNumber("D1"), ContractLocationId("L1")), provider())

        store.clearContractLocationId()
        assertNull(provider())
        assertNull(store.getDebtorNumber())
    }
}
