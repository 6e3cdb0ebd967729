package blocks

import eu.telmetix.shop.energy.common.domain.contracts.models.Contract

/** The renewal offer banner block of the customer's contracts. */
class RenewBannerBlockViewModel(val contracts: List<Contract>) {
    fun interface Factory {
        fun create(contracts: List<Contract>): RenewBannerBlockViewModel
    }
}
