/*
 * Builds the my contracts content state from contracts that are already loaded, converting them
 * with the presentation mapper.
 */
package app.delivery2

import app.energy.logging.EnergyLogger
import contracts.energy.MyContractsState
import contracts.mapper.ContractDomainToContractPresentationMapper
import app.contract2.Contract2
import kotlinx.collections.immutable.toImmutableList

/** The loaded contracts as my contracts' content, its FAQ still to come. */
class MyContractsLoadedReducer(
    private val contractDomainToContractPresentationMapper: ContractDomainToContractPresentationMapper,
    @Suppress("UNUSED_PARAMETER") energyLogger: EnergyLogger,
    private val contracts: List<Contract2>,
) {
    /**
     * The incoming state is not read, so whatever state came before is replaced. The FAQ block
     * starts empty and hidden.
     */
    fun reduce(state: MyContractsState): MyContractsState = MyContractsState.Content(
        myContracts = contractDomainToContractPresentationMapper(contracts).toImmutableList(),
        faqBlockState = null,
        isFaqBlockVisible = false,
    )
}

