/*
 * Picks which energy contract and location are selected, from the user's contracts and any saved
 * selection. The companion resolve holds the logic, and both invoke and the member resolve call
 * it.
 */
package energy.selection

import app.content.model.SuspendFunction
import eu.telmetix.shop.energy.common.domain.contracts.models.Contract
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContract
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContractIds

internal class SelectedContractResolver :
    SuspendFunction<SelectedContractResolver.Param, SelectedContract> {

    data class Param(
        val energyContracts: List<Contract>,
        val savedSelectedContractIds: SelectedContractIds?
    )

    companion object {
        fun resolve(param: Param): SelectedContract {
            val energyContracts = param.energyContracts

            // This runs on every path, so an empty contract list throws NoSuchElementException
            // before any case is checked.
            val firstContract = energyContracts.first()
            val numberOfContracts = energyContracts.size
            val savedSelectedContractIds = param.savedSelectedContractIds

            // With nothing saved, a selection is made automatically only for a single contract
            // with a single location. Two contracts or two locations fall through to the error.
            return if (savedSelectedContractIds == null && numberOfContracts == 1 && firstContract.contractLocations.size == 1) {
                val contractLocationId = firstContract.contractLocations.first().id
                SelectedContract.fromContract(
                    contract = firstContract,
                    selectedContractLocationId = contractLocationId
                )
            } else if (savedSelectedContractIds != null && energyContracts.any { it.debtorNumber == savedSelectedContractIds.debtorNumber && it.contractLocations.any { location -> location.id == savedSelectedContractIds.contractLocationId } }) {
                // Picks the first contract with that debtor number that also holds the saved location,
                // as matched above.
                val validContract =
                    energyContracts.first { it.debtorNumber == savedSelectedContractIds.debtorNumber && it.contractLocations.any { location -> location.id == savedSelectedContractIds.contractLocationId } }
                // For example, saved ids debtor D1 and location L2, with contracts D1 holding L1
                // and D1 holding L2, select the second contract and L2.
                SelectedContract.fromContract(
                    contract = validContract,
                    selectedContractLocationId = validContract.contractLocations.first { it.id == savedSelectedContractIds.contractLocationId }.id
                )
            } else {
                // This is reached when the saved ids match no contract and location pair, or when
                // nothing is saved and no single choice exists. It throws IllegalStateException.
                error("Saved contract no longer exist")
            }
        }
    }

    override fun invoke(input: Param) = SelectedContractResolver.resolve(param = input)

    /** The resolution under the name that the data loader calls it by. */
    fun resolve(params: Param) = invoke(params)
}
