/*
 * Drives the visit confirmation screen, turning ConfirmationViewEvent actions into analytics
 * calls, loading-flag updates and ConfirmationEffect side effects. On confirmation the flag is
 * raised and the check-in use case runs. On success the details are saved and the direct purchase
 * store is updated before ConfirmedCheckIn is sent. Afterwards the flag is lowered.
 */
package app.visit3

import app.checkin.model.CheckInDetails
import app.compose.contract.UiAction
import app.compose.contract.UiEffect
import app.compose.screen.BaseViewModel
import app.di4.CheckInDetailsUseCase
import app.di4.CheckInToTheStoreUseCase
import app.directpurchase.DirectPurchaseStateStore
import com.google.android.gms.internal.ads.dm_2
import com.google.android.gms.internal.ads.vf3
import eu.telmetix.shop.instore.quincy.domain.common.models.VisitDetails
import quincy.store.StoreTracking
import ui.visit.VisitReason
import visit.state.DordeLioBlockState

/**
 * The initial state has loading hidden, and a visiting store with a non-null name marks the visit
 * as a pick-up order.
 */
class DordeLioViewModel(
    private val visitDetails: VisitDetails,
    private val checkInToTheStoreUseCase: CheckInToTheStoreUseCase,
    private val saveCheckInDetailsUseCase: CheckInDetailsUseCase,
    private val updateDirectPurchaseState: vf3,
    private val analyticsTracker: StoreTracking,
    createInitialScreenState: dm_2
) : BaseViewModel<DordeLioBlockState, UiAction, UiEffect>(
    initialState = DordeLioBlockState(
        visitDetails = visitDetails,
        showLoadingIndicator = false,
        isPickUpOrder = visitDetails.visitingStore.name != null
    )
) {
    override suspend fun onResume() {
        // This runs on every resume, so the same store id can be tracked more than once.
        analyticsTracker.trackStoreSelected(visitDetails.visitingStore.id)
    }

    override suspend fun onEvent(event: UiAction) {
        when (event) {
            is ConfirmationViewEvent.ChangeReasonClicked -> {
                analyticsTracker.trackStoreClosed()
                // A missing visitor name ends handling with no navigation, although the analytics
                // call above has already been made.
                val visitorName = state.value.visitDetails.visitorName ?: return
                // This is the same test as isPickUpOrder: a named store routes to changing the
                // store, otherwise to changing the reason.
                if (state.value.visitDetails.visitingStore.name != null) {
                    sendSideEffect(ConfirmationEffect.ToChangeStore(visitorName = visitorName))
                } else {
                    sendSideEffect(ConfirmationEffect.ToChangeReason(visitorName = visitorName))
                }
            }
            is ConfirmationViewEvent.BackIconClicked -> sendSideEffect(ConfirmationEffect.Back)
            is ConfirmationViewEvent.CloseIconClicked -> {
                analyticsTracker.trackStoreOpened()
                sendSideEffect(ConfirmationEffect.Close)
            }

            ConfirmationViewEvent.ConfirmationButtonClicked -> {
                reduceState { currentState ->
                    currentState.copy(showLoadingIndicator = true)
                }
                analyticsTracker.trackSuccess()
                performCheckInToTheStore()
            }
        }
    }

    private suspend fun performCheckInToTheStore() {
        val visitorName = visitDetails.visitorName

        // Without a visitor name, no check-in is attempted and no effect is sent; only the loading
        // flag is reset below.
        if (visitorName != null) {
            checkInToTheStoreUseCase(
                CheckInToTheStoreUseCase.Params(
                    visitingStoreId = visitDetails.visitingStore.id,
                    visitReasonId = visitDetails.visitReasonId,
                    visitorName = visitorName,
                    lorveTecId = visitDetails.lorveTec?.id,
                    itemsToPickUp = visitDetails.pickUpOrderList
                )
            ).onSuccess { quincyDetails ->
                analyticsTracker.trackStoreSearched(quincyDetails.visitId)

                // Directions such as "Go to {{desk 3}}" become "Go to <b>desk 3</b>"; null
                // directions give an empty message.
                val checkInDetails = CheckInDetails(
                    visitId = quincyDetails.visitId,
                    visitReason = visitDetails.visitReasonName,
                    visitorName = visitorName,
                    // Directions mark bold text with {{ and }}
                    messageHtml = quincyDetails.directions?.replace("{{", "<b>")?.replace("}}", "</b>")
                        .orEmpty(),
                    checkInTime = System.currentTimeMillis()
                )

                // The details are saved before ConfirmedCheckIn is sent, because the effect is
                // emitted last in this block.
                saveCheckInDetailsUseCase(checkInDetails)

                val isDirectPurchase =
                    visitDetails.visitReasonCategory == VisitReason.VisitCategory.DIRECT_PURCHASE
                // Direct purchase visits mark the store as shown, and every other category clears
                // it.
                val directPurchaseState = updateDirectPurchaseState.a as DirectPurchaseStateStore
                if (isDirectPurchase) {
                    directPurchaseState.markShown()
                } else {
                    directPurchaseState.clear()
                }

                sendSideEffect(ConfirmationEffect.ConfirmedCheckIn)
            }.onFailure {
                // Any failure of the check-in call maps to ErrorCheckIn, and the error itself is
                // not inspected.
                sendSideEffect(ConfirmationEffect.ErrorCheckIn)
            }
        }

        // This runs after success, failure or a missing visitor name, so the indicator raised on
        // confirmation is hidden in each of these cases.
        reduceState { currentState ->
            currentState.copy(showLoadingIndicator = false)
        }
    }

    /**
     * Builds the view model for one VisitDetails; the other constructor dependencies are not
     * passed through create.
     */
    interface DordeLioViewModelFactory {
        fun create(visitDetails: VisitDetails): DordeLioViewModel
    }
}
