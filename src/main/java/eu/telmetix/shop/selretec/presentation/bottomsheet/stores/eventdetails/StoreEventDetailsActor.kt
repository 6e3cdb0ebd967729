/*
 * Shows the store event details bottom sheet in Compose and handles its single effect. Content
 * passes the state and both formatters to EventDetailsSection, along with a click handler that
 * wraps a clicked url in an OnInscriptionClick intent. StoreEventDetailsHandler answers that
 * intent with DismissAfterRegisteringAttempt. handleEffect then stores the url under
 * STORE_EVENT_DETAILS_KEY through the injected navigator, before it calls on navController.
 */
package eu.telmetix.shop.selretec.presentation.bottomsheet.stores.eventdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.screen.BaseComposeScreen
import app.currency.CurrencyFormatter
import app.datetime.AbstractDateFormatter
import app.event.details.EventDetailsSection
import app.event.details.StoreEventDetailsBlockState
import app.event.details.StoreEventDetailsViewModel

class StoreEventDetailsActor(
    private val dateTimeFormatter: AbstractDateFormatter,
    private val currencyFormatter: CurrencyFormatter,
    private val navigator: StoreEventDetailsViewModel
) : BaseComposeScreen<StoreEventDetailsBlockState, StoreEventDetailsIntent, StoreEventDetailsEffect>() {

    @Composable
    override fun Content(
        state: StoreEventDetailsBlockState,
        intentExecutor: (StoreEventDetailsIntent) -> Unit
    ) {
        // The lambda is keyed on intentExecutor, so recompositions reuse one instance until the
        // executor changes. Without this, EventDetailsSection would get a new clickHandler
        // argument on every recomposition.
        val clickHandler = remember(intentExecutor) {
            { url: String -> intentExecutor(StoreEventDetailsIntent.OnInscriptionClick(url)) }
        }
        EventDetailsSection(
            state = state,
            dateTimeFormatter = dateTimeFormatter,
            currencyFormatter = currencyFormatter,
            clickHandler = clickHandler
        )
    }

    override suspend fun handleEffect(
        contextViewPair: BaseComposeScreen.ContextViewPair,
        effect: StoreEventDetailsEffect
    ) {
        when (effect) {
            is StoreEventDetailsEffect.DismissAfterRegisteringAttempt -> {
                // The url is saved first, so whoever reads STORE_EVENT_DETAILS_KEY after the sheet
                // closes can find it.
                navigator.setSavedValue(
                    key = "STORE_EVENT_DETAILS_KEY",
                    result = effect.url
                )
                navigator.navController.j()
            }
        }
    }
}
