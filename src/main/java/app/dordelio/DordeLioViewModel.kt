/*
 * Drives the check-in confirmation screen. processIntent either sends a ChangeTarget navigation
 * effect at once or runs the check-in flow. That flow raises isLoading, calls the check-in use
 * case, saves the result and sets the direct-purchase store on success, then sends CheckedIn or
 * CheckInFailed and lowers isLoading. The injected visitDetails seed the state and are read
 * directly, since no reducer changes them.
 */
package app.dordelio

import app.compose.screen.BaseViewModel
import app.quincy2.CheckInDetails
import app.quincy2.DirectPurchaseStateStore
import app.quincy2.SolroVexStore
import app.quincy2.SolroVexUseCase
import app.screen.DordeLioScreen
import app.tracking.OrderSelectionTracker
import com.google.android.gms.internal.ads.p13
import com.google.android.gms.internal.ads.vf3
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.domain.quincy.VisitReasonCategoryType
import eu.telmetix.shop.instore.quincy.dordelio.VisitDetails
import logging.Logger

/**
 * shouldShowStoreName starts true only when the visiting store has a non-null orderId.
 */
class DordeLioViewModel @AssistedInject constructor(
    @Assisted val visitDetails: VisitDetails,
    private val checkInToTheStore: SolroVexUseCase,
    private val quincyAnalyticsTracker: OrderSelectionTracker,
    private val logger: Logger,
    private val checkInStorageWriter: SolroVexStore,
    private val updateDirectPurchaseState: vf3,
    createInitialScreenState: p13
) : BaseViewModel<DordeLioBlockState, DordeLioIntent, ChangeTarget>(
        initialState = DordeLioBlockState(
            visitDetails = visitDetails,
            isLoading = false,
            shouldShowStoreName = visitDetails.visitingStore.orderId != null
        )
    ) {

    @AssistedFactory
    interface ViewModelFactory {
        fun create(visitDetails: VisitDetails): DordeLioViewModel
    }

    /**
     * Tracks a screen view, keyed by store id, on every resume rather than only on first display.
     */
    override suspend fun onResume() {
        quincyAnalyticsTracker.trackEvent(DordeLioScreen(visitDetails.visitingStore.id))
    }

    override suspend fun processIntent(intent: DordeLioIntent) {
        when (intent) {
            DordeLioIntent.GoBack -> sendSideEffect(ChangeTarget.ShowReasons)
            DordeLioIntent.ConfirmButtonTapped -> {
                quincyAnalyticsTracker.trackSelectYourOrderContinue()
                // With a null visitor name the event is tracked but no navigation effect is sent;
                // otherwise a store with an orderId goes to ToChangeStore and one without goes to
                // ToChangeReason.
                val visitorName = state.value.visitDetails.visitorName
                if (visitorName != null) {
                    when {
                        visitDetails.visitingStore.orderId != null -> sendSideEffect(ChangeTarget.ToChangeStore(visitorName))
                        else -> sendSideEffect(ChangeTarget.ToChangeReason(visitorName))
                    }
                }
            }

            DordeLioIntent.ChangeTapped -> {
                quincyAnalyticsTracker.trackOrderClose()
                sendSideEffect(ChangeTarget.ShowStores)
            }

            DordeLioIntent.ConfirmationRequested -> handleConfirmationButtonTapped()
        }
    }

    private suspend fun handleConfirmationButtonTapped() {
        // isLoading is raised before tracking and the use-case call; each return path of
        // performCheckInToTheStore and the catch below lower it again.
        reduceState { it.copy(isLoading = true) }
        quincyAnalyticsTracker.trackStoreSuccess(visitDetails.visitingStore.id)
        try {
            performCheckInToTheStore()
        } catch (exception: Exception) {
            logger.logException("Error while checkIn for storeId: ${visitDetails.visitingStore.id}", exception)
            sendSideEffect(ChangeTarget.CheckInFailed)
            reduceState { it.copy(isLoading = false) }
        }
    }

    private suspend fun performCheckInToTheStore() {
        val visitorName = visitDetails.visitorName
        // A missing visitor name only logs and clears isLoading, so the screen gets neither
        // CheckedIn nor CheckInFailed.
        if (visitorName == null) {
            logger.error("DordeLioViewModel can not perform CheckIn to the store - Empty Visitor Name", emptyMap())
            reduceState { it.copy(isLoading = false) }
            return
        }
        val checkInResult = checkInToTheStore(
            storeId = visitDetails.visitingStore.id,
            visitReasonId = visitDetails.visitReasonId,
            visitorName = visitorName,
            lorveTecId = visitDetails.lorveTec?.id,
            pickUpOrderList = visitDetails.pickUpOrderList
        )

        when (checkInResult) {
            is Resource.Success -> {
                val checkInDetails = checkInResult.data
                quincyAnalyticsTracker.trackSelection(checkInDetails.visitId)
                // The record combines the returned visitId and directions with the local reason
                // and visitor name, stamped with the current time in milliseconds; absent
                // directions are stored as an empty string.
                checkInStorageWriter.saveCheckInDetails(
                    checkInDetails = CheckInDetails(
                        visitId = checkInDetails.visitId,
                        visitReason = visitDetails.visitReasonName,
                        visitorName = visitorName,
                        directions = checkInDetails.directions?.formatDirectionsBody() ?: "",
                        timeStamp = System.currentTimeMillis()
                    )
                )

                val directPurchaseState = updateDirectPurchaseState.a as DirectPurchaseStateStore
                // Only a DIRECT_PURCHASE visit calls markShown; every other category calls clear.
                if (visitDetails.visitReasonCategory == VisitReasonCategoryType.DIRECT_PURCHASE) {
                    directPurchaseState.markShown()
                } else {
                    directPurchaseState.clear()
                }
                sendSideEffect(ChangeTarget.CheckedIn)
            }

            is Resource.Error -> sendSideEffect(ChangeTarget.CheckInFailed)
        }

        // Reached after both Success and Error, so the Error branch needs no loading reset of its
        // own.
        reduceState { it.copy(isLoading = false) }
    }
}

// Turns the {{...}} markers of the directions text into bold HTML tags.
private fun String.formatDirectionsBody(): String =
    replace("{{", "<b>").replace("}}", "</b>")
