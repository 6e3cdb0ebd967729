/*
 * Drives the visit name screen. Its state starts from the visit details given at creation and
 * falls back to the customer's name when those details carry none. Actions arrive through
 * processIntent and go to onAction: text edits reduce state, and the three buttons each send one
 * DordeLioEvent.
 */
package app.ui.dordelio

import app.analytics6.Tracker
import app.compose.screen.BaseViewModel
import app.customer.session.CustomerName
import app.screen.VisitNameScreen
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.telmetix.shop.instore.quincy.dordelio.VisitDetails
import textutil.isValidName

class VisitNameViewModel @AssistedInject constructor(
    @Assisted private val visitDetails: VisitDetails,
    private val analyticsTracker: Tracker,
    getCustomerName: CustomerName
) : BaseViewModel<VisitNameBlockState, VisitNameAction, DordeLioEvent>(
    initialState(visitDetails, getCustomerName)
) {
    override suspend fun onResume() {
        analyticsTracker.trackScreen(VisitNameScreen(visitDetails.visitingStore.id))
    }

    /**
     * Every action is delegated to onAction.
     */
    override suspend fun processIntent(intent: VisitNameAction) = onAction(intent)

    suspend fun onAction(action: VisitNameAction) = when (action) {
        // Cancel leaves this screen with Dismissed, while Confirm below ends the flow with
        // Finished.
        VisitNameAction.CancelClicked ->
            sendSideEffect(DordeLioEvent.Dismissed)

        VisitNameAction.ConfirmClicked ->
            sendSideEffect(DordeLioEvent.Finished)

        // Sends the visit details from the current state, which already hold the latest typed name
        // because TextChanged writes it into both fields.
        VisitNameAction.ContinueClicked ->
            sendSideEffect(DordeLioEvent.ToDordeLio(state.value.visitDetails))

        is VisitNameAction.TextChanged -> reduceState {
            // Confirm enablement is recomputed with isValidName on every edit.
            it.copy(
                visitDetails = it.visitDetails.copy(visitorName = action.visitorName),
                visitorName = action.visitorName,
                isConfirmButtonEnabled = action.visitorName.isValidName()
            )
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(visitDetails: VisitDetails): VisitNameViewModel
    }

    /** The factory [eu.telmetix.shop.instore.quincy.visitname.ui.VisitNameFragment] is handed. */
    fun interface VisitNameViewModelFactory : Factory

    companion object {

        private fun initialState(
            visitDetails: VisitDetails,
            getCustomerName: CustomerName,
        ): VisitNameBlockState {
            // A name already in visitDetails takes priority, and getCustomerName is invoked only
            // when that name is null. If both are null, the field shows an empty string while
            // visitDetails keeps null.
            val visitorName = visitDetails.visitorName
                ?: getCustomerName()

            return VisitNameBlockState(
                visitDetails = visitDetails.copy(visitorName = visitorName),
                visitorName = visitorName.orEmpty(),
                isConfirmButtonEnabled = visitorName.isValidName()
            )
        }
    }
}
