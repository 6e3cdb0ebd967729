/*
 * Holds the event details state supplied at creation and answers every OnInscriptionClick intent
 * with a DismissAfterRegisteringAttempt effect carrying the same url. The state is never changed
 * here. The assisted factory lets the bottom sheet hand over the state it parsed from navigation
 * arguments, while Dagger fills in any other dependencies.
 */
package eu.telmetix.shop.selretec.presentation.bottomsheet.stores.eventdetails

import app.compose.screen.BaseViewModel
import app.event.details.StoreEventDetailsBlockState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class StoreEventDetailsHandler @AssistedInject constructor (
    @Assisted state: StoreEventDetailsBlockState
) : BaseViewModel<StoreEventDetailsBlockState, StoreEventDetailsIntent, StoreEventDetailsEffect>(state) {

    override suspend fun handleIntent(intent: StoreEventDetailsIntent) {
        when (intent) {
            is StoreEventDetailsIntent.OnInscriptionClick -> {
                sendSideEffect(StoreEventDetailsEffect.DismissAfterRegisteringAttempt(intent.url))
            }
        }
    }

    @AssistedFactory
    interface StoreEventDetailsHandlerFactory {
        fun create(state: StoreEventDetailsBlockState): StoreEventDetailsHandler
    }
}
