/*
 * Reads the saved contract selection from the store and returns it only when both of its ids are
 * present.
 */
package energy.selection

import app.content.model.SuspendSupplier
import contractselection.ClearSelectedContractUseCase
import contractselection.ContractSelectionStore
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContractIds

internal class SelectedContractIdsProvider(
    val clearSelectedContractUseCase: ClearSelectedContractUseCase,
    val selectedContractRepository: ContractSelectionStore
) : SuspendSupplier<SelectedContractIds?> {

    override fun invoke(): SelectedContractIds? {
        return with(selectedContractRepository) {
            val contractNumber = getContractId()
            val locationId = getContractLocationId()

            // If either id is missing, the partial selection is cleared through the use case and
            // null is returned.
            if (contractNumber != null && locationId != null) {
                SelectedContractIds(
                    debtorNumber = contractNumber,
                    contractLocationId = locationId
                )
            } else {
                clearSelectedContractUseCase.invoke()
                null
            }
        }
    }
}
