/*
 * Drives a product sub-block that starts in Loading, reports one view once content arrives, and
 * turns clicks into analytics calls plus navigation side effects. The init collector waits for the
 * first Content state, and handleEvent reads the current state, so clicks are ignored while the
 * state is not Content.
 */
package app.telvevex

import androidx.lifecycle.viewModelScope
import app.compose.screen.BaseBlockViewModel
import kotlinx.coroutines.launch
import n51.TelveVexTracker
import ui.configurator.navigation.ConfiguratorStore

class TelveVexBlockViewModel(
    private val analytics: TelveVexTracker
) : BaseBlockViewModel<TelveVexUiState, TelveVexEvent, TelveVexEffect>(
    initialState = TelveVexUiState.Loading
), ConfiguratorStore {

    /**
     * Set after the first report, so later Content emissions are not tracked again.
     */
    private var hasTrackedView = false

    init {
        viewModelScope.launch {
            state.collect {
                // The view is reported only once, when the current state first holds content
                if (state.value is TelveVexUiState.Content && hasTrackedView.not()) {
                    analytics.trackBlockViewed()
                    hasTrackedView = true
                }
            }
        }
    }

    override suspend fun handleEvent(event: TelveVexEvent) {
        when (event) {
            is TelveVexEvent.AllSpecificationsClicked -> {
                (state.value as? TelveVexUiState.Content)
                    ?.telveVexSpecificationsScreenState
                    ?.also {
                        // Reached only when the state is Content with non-null specifications;
                        // otherwise the click is neither tracked nor sent.
                        analytics.trackAllSpecificationsClicked()
                        sendSideEffect(TelveVexEffect.ToAllComposed(it))
                    }
            }
            is TelveVexEvent.SubProductClicked -> {
                (state.value as? TelveVexUiState.Content)?.also {
                    analytics.trackSubProductClicked(event.size, event.index, event.productId)
                    // Navigation uses telveVexId, while productId only goes to analytics.
                    sendSideEffect(TelveVexEffect.ToProduct(event.telveVexId))
                }
            }
        }
    }
}
