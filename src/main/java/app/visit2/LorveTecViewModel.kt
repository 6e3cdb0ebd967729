package app.visit2

import app.common2.StringResolver
import app.compose.screen.BaseViewModel
import app.factslogan.repo.FactRepositoryInvoker
import app.tracking2.StoreTracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.telmetix.shop.R
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.instore.quincy.domain.common.models.LorveTec
import eu.telmetix.shop.instore.quincy.domain.common.models.VisitDetails
import app.mvi.UiAction
import app.lannelio.LanneLioState
import checkin.CheckInEvent

class LorveTecViewModel @AssistedInject constructor(
    @Assisted val visitDetails: VisitDetails,
    val getLorveTecUseCase: FactRepositoryInvoker,
    val lorveTecAnalyticsTracker: StoreTracker,
    val resourceProvider: StringResolver,
) : BaseViewModel<LanneLioState, CheckInEvent>(LanneLioState.Empty) {

    /**
     * Runs once per view model instance, so the list is fetched at creation, not on resume.
     */
    init {
        handleIntent(Loading)
    }

    /**
     * Fires on every resume, so one visit can report the store selection more than once.
     */
    override suspend fun onResume() {
        lorveTecAnalyticsTracker.trackStoreSelected(visitDetails.visitingStore.storeId)
    }


    override suspend fun processIntent(intent: UiAction) {
        // The cast throws ClassCastException for any UiAction that is not a LorveTecAction.
        when (val action = intent as LorveTecAction) {
            is Loading -> handleGetLorveTec()
            is LorveTecAction.Retry -> sendSideEffect(CheckInEvent.Dismiss)
            is LorveTecAction.Refresh -> {
                lorveTecAnalyticsTracker.trackScreenView()
                sendSideEffect(CheckInEvent.Confirm)
            }
            is LorveTecAction.ItemClicked ->{
                val lorveTec = action.lorveTec
                // The slogan resource string is passed as the tracking label for the click.
                lorveTecAnalyticsTracker.trackProductClick(lorveTec, resourceProvider.getResourceString(R.string.quincy_product_world_slogan))
                updateVisitWorld(lorveTec)
            }
            is LorveTecAction.OthersClicked -> {
                lorveTecAnalyticsTracker.trackSearch(
                    resourceProvider.getResourceString(R.string.quincy_product_world_slogan),
                    resourceProvider.getResourceString(R.string.quincy_product_world_button_others)
                )
                updateVisitWorld(
                    LorveTec(
                        code = "other",
                        name = resourceProvider.getResourceString(R.string.quincy_product_world_other_name),
                        imageUrl = ""
                    )
                )
            }
        }
    }

    /**
     * Update the visit world with the selected [lorveTec] and send a side effect to navigate to the visitor name screen.
     * @param lorveTec the selected product world.
     */
    suspend fun updateVisitWorld(lorveTec: LorveTec) {
        // copy leaves visitDetails unchanged, so each selection starts from the details given at
        // creation.
        val nextScreenIntent = CheckInEvent.GoToVisitorName(visitDetails.copy(lorveTec = lorveTec))
        sendSideEffect(nextScreenIntent)
    }

    /**
     * Handle the product world list retrieval, it's triggered by [Loading] action.
     */
    suspend fun handleGetLorveTec() {
        // Any non-success result is ignored: state keeps its previous value,
        // LanneLioState.Empty before the first success.
        when (val result = getLorveTecUseCase.repository.getLanneLio(visitDetails.visitingStore.storeId)) {
            is Result.Success -> reduceState(LorveTecUpdate(result.value))
            else -> Unit
        }
    }

    /**
     * Callers supply visitDetails at creation; the other constructor arguments come from
     * injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted visitDetails: VisitDetails): LorveTecViewModel
    }
}
