/*
 * Keeps the compare checkbox view state in step with the comparison store. start launches a
 * collector in viewModelScope, and each store emission is turned into a new state by the injected
 * factory and pushed through setState.
 */
package eu.telmetix.shop.belneza.comparecheckbox

import app.analytics6.Tracker
import androidx.lifecycle.viewModelScope
import app.comparison3.ComparisonStore
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel

internal class CompareViewModel(
    val comparisonStore: ComparisonStore,
    val analyticsTracker: Tracker,
    val compareCheckboxViewStateMapper: CompareCheckboxItemFactory
) : BaseViewModel<CompareView.ViewState, CompareCheckboxEffect>(null) {

    // Rebuilds the checkbox state every time the set of compared products changes
    fun start(initialState: CompareView.ViewState) {
        viewModelScope.launch {
            // The emitted products are not passed on; each emission only triggers a new
            // mapToViewState call with the ids from initialState. Calling start twice starts two
            // collectors.
            comparisonStore.observeProducts().collect {
                setState(with(compareCheckboxViewStateMapper) {
                    mapToViewState(
                        initialState.productId,
                        initialState.productTypeId
                    )
                })
            }
        }
    }
}
