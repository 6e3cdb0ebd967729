package blocks

import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContract

/** The overview block of the selected contract. */
class OverviewBlockViewModel(val selectedContract: SelectedContract) {
    fun interface Factory {
        fun create(selectedContract: SelectedContract): OverviewBlockViewModel
    }
}
