/*
 * Display data for one contract; address, its complement and duration may be null, while the other
 * fields are required.
 */
package contracts.energy

import kotlinx.collections.immutable.ImmutableList

data class MyContractInfoViewState(
    val address: String?,
    val addressComplement: String?,
    val statusType: ContractStatus,
    val contractType: String,
    val connector: ImmutableList<EnergyType>,
    val contractDuration: String?,
    val contractNumber: String,
)
