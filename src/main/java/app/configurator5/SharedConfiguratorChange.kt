/*
 * Keeps the view model in step with shared slot changes from configuratorSlotsStore for this
 * configurator. Each non-null emission with a matching mainProductId replaces slot default
 * products in the selected case and writes that case back into configuratorCases. If content is
 * showing, it also runs AlternativeSelectionReducer so selection and pricing follow the new
 * products. Collecting the state flow does not complete on its own, so this suspends until its
 * coroutine is cancelled.
 */
package app.configurator5

import app.product.state.ConfiguratorState
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun ConfiguratorBlockViewModel.collectSharedConfiguratorChanges() {
    this.configuratorSlotsStore.flow().asStateFlow().filterNotNull().collect {
        if (it.mainProductId != this@collectSharedConfiguratorChanges.configuratorId) return@collect

        // Nothing to update until the configurator cases have been loaded
        if (!this@collectSharedConfiguratorChanges::selectedConfiguratorCase.isInitialized ||
            !this@collectSharedConfiguratorChanges::configuratorCases.isInitialized
        ) return@collect

        val currentCase = this@collectSharedConfiguratorChanges.selectedConfiguratorCase
        // Products are matched to slots by index, and a slot with no product at its index keeps
        // its current default. For example, with 3 slots and 2 products, slots 0 and 1 change and
        // slot 2 stays.
        val newSelectedCaseSlotsList = currentCase.slots.mapIndexed { i, slot ->
            val product = it.configuratorProducts.getOrNull(i)
            product?.let { slot.withDefaultProduct(it) } ?: slot
        }

        currentCase.withSlots(newSelectedCaseSlotsList).also { selectedCase ->
            this@collectSharedConfiguratorChanges.selectedConfiguratorCase = selectedCase
            // Cases are compared by id, so the list holds the same updated instance as
            // selectedConfiguratorCase.
            this@collectSharedConfiguratorChanges.configuratorCases =
                this@collectSharedConfiguratorChanges.configuratorCases.map { case ->
                    return@map if (case.id == selectedCase.id) selectedCase else case
                }
        }

        val value = this@collectSharedConfiguratorChanges.state.value
        // Only Content is updated; in other states the case data still changes but no reducer
        // runs.
        if (value is ConfiguratorState.Content) {
            val reducer = AlternativeSelectionReducer(
                value,
                this@collectSharedConfiguratorChanges,
                it.configuratorProducts,
                it.configuratorSlotsSelection
            )
            this@collectSharedConfiguratorChanges.updateState(reducer)
        }
    }
}
