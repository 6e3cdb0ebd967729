package app.norririo

import eu.telmetix.shop.presentation.bottomnavigation.BottomNavigationViewState
import eu.telmetix.shop.presentation.overlay.norririo.NorriRioExplFragment
import eu.telmetix.shop.presentation.overlay.norririo.ExplAction

/**
 * Shared callback: kind 0 forwards a click to the fragment's view model,
 * any other kind sets the bottom navigation content's count to the size of the list.
 */
class NorriRioExplCallbacks(
    private val kind: Int,
    private val target: Any?,
) : (Any?) -> Any? {

    /**
     * Kind picks the meaning of target and value, and a wrong pairing fails with
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as NorriRioExplFragment
                // Value is ignored here, and Unit is returned because the click has no result.
                fragment.viewModel.onAction(ExplAction.Clicked)
                return Unit
            }
            else -> {
                val list = target as List<*>
                val state = value as BottomNavigationViewState
                // Only Content state is supported here, and any other content state throws on this
                // cast.
                val content = state.contentViewState as BottomNavigationViewState.ContentViewState.Content
                // The count is the size of the target list, for example a list of 3 gives
                // itemCount 3.
                return state.copy(contentViewState = content.copy(itemCount = list.size))
            }
        }
    }
}
