/*
 * When invoked, asks the filter view model to emit the side effect that shows the clear-all
 * dialog, without touching filter state itself.
 */
package eu.telmetix.shop.search.filter

import kotlinx.coroutines.CoroutineScope

class HandleClearFilters(val viewModel: FilterViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendSideEffect(FilterSideEffect.ShowClearAllDialog)
    }
}
