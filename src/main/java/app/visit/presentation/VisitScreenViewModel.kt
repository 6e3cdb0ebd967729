/*
 * View model of the visit name screen. Its initial state is built from the assisted VisitDetails,
 * using the stored customer name when the visit has none. Each intent either reduces the state
 * through TextChangeReducer or emits one navigation effect, and each resume reports the store to
 * the StoreListener.
 */
package app.visit.presentation

import app.compose.TextChangeReducer
import app.compose.screen.BaseViewModel
import app.customer.session.CustomerName
import app.store.StoreListener
import app.visitname.state.VisitNameBlockState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.telmetix.shop.instore.quincy.domain.common.models.VisitDetails
import textutil.validate

class VisitScreenViewModel @AssistedInject constructor(
    @Assisted val visitDetails: VisitDetails,
    private val analyticsTracker: StoreListener,
    getCustomerName: CustomerName,
    createInitialScreenState: VisitScreenHolder,
) : BaseViewModel<VisitNameBlockState, VisitScreenIntent, VisitScreenEffect>(
    initialState = initialState(visitDetails, getCustomerName),
) {

    companion object {
        private fun initialState(
            visitDetails: VisitDetails,
            getCustomerName: CustomerName,
        ): VisitNameBlockState {
            // The customer name is only looked up when the visit has no visitor name yet
            val visitorName = visitDetails.visitorName ?: getCustomerName.getCustomerName()

            // Validation runs on the resolved name, so a prefilled customer name starts out
            // already validated.
            return VisitNameBlockState(
                visitDetails = visitDetails.copy(visitorName = visitorName),
                validatedInput = visitorName.validate(),
            )
        }
    }

    override suspend fun onResume() {
        // Called on every resume, so the store id can be reported more than once per screen.
        analyticsTracker.onStoreSelected(visitDetails.visitingStore.id)
    }

    override suspend fun handleIntent(intent: VisitScreenIntent) {
        when (intent) {
            VisitScreenIntent.CancelIntent -> sendSideEffect(effect = VisitScreenEffect.ToLorveTec)
            VisitScreenIntent.ConfirmIntent -> sendSideEffect(effect = VisitScreenEffect.ToPickUpOrder)
            is VisitScreenIntent.OnTextChanged -> reduceState(
                TextChangeReducer(intent.visitorName)
            )
            VisitScreenIntent.BackIntent -> {
                // Uses the current state's visitDetails, which carries the resolved name, rather
                // than the assisted constructor value.
                sendSideEffect(effect = VisitScreenEffect.ToDordeLio(visitDetails = state.value.visitDetails))
            }
        }
    }

    /**
     * Dagger assisted injection: visitDetails is passed at creation time, while the other
     * dependencies come from the graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(visitDetails: VisitDetails): VisitScreenViewModel
    }
}
