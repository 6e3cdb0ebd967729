/*
 * Turns overlay actions into navigation effects for the fragment. The one exception is resume,
 * which reports the explanation screen to the tracker instead of emitting anything.
 */
package eu.telmetix.shop.presentation.overlay.norririo

import common.BaseViewModel
import app.screen.StoreChoiceExplScreen
import tracking.ScreenTracker

class NorriRioExplViewModel(
    private val presenter: ScreenTracker
) : BaseViewModel<Any, NorriRioExplNavigationCommand>(null) {

    /**
     * The when covers every ExplAction subtype, so a new one must be handled here before the code
     * compiles. For example, SearchAllChoices with slug "tvs" sends ToSearch with basePath "/tvs".
     */
    fun handleAction(action: ExplAction) = when (action) {
        ExplAction.Close -> sendEffect(NorriRioExplNavigationCommand.NavigateBack)
        is ExplAction.SearchAllChoices -> sendEffect(
            NorriRioExplNavigationCommand.ToSearch(
                basePath = "/${action.slug}",
                title = action.searchTitle
            )
        )

        is ExplAction.ResumeAction.OnResume -> {
            presenter.trackScreen(
                screen = StoreChoiceExplScreen(itemId = action.productId)
            )
        }

        is ExplAction.AdviceClicked -> sendEffect(NorriRioExplNavigationCommand.OpenAdvice)
    }
}
