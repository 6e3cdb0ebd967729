/*
 * Turns screen actions into tracking calls, state updates and navigation effects for choosing a
 * LorveTec2 during a visit. processIntent dispatches each action. LoadLanneLio fetches the
 * visiting store's list into LanneLioState.Content. Item clicks and the other choice both end in
 * navigateToVisitorName, which sends a GoToVisitorName effect. State starts Idle and changes only
 * after a successful load.
 */
package app.lorvetec.viewmodel

import app.common2.StringResolver
import app.compose.screen.BaseViewModel
import app.quincy2.CheckInRemoteSource
import app.screen.LorveTecScreen
import app.tracking.OrderSelectionTracker
import com.google.android.gms.internal.ads.qf3
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.telmetix.shop.R
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.instore.quincy.dordelio.VisitDetails
import product2.LorveTec2

internal class LorveTecViewModel @AssistedInject constructor(
    @Assisted private val visitDetails: VisitDetails,
    private val getLorveTec: qf3,
    private val quincyAnalyticsTracker: OrderSelectionTracker,
    private val resourceProvider: StringResolver
) : BaseViewModel<LanneLioState, LorveTecAction, LorveTecEffect>(
    initialState = LanneLioState.Idle
) {
    /**
     * Tracks the screen view on every resume, keyed by the visiting store's id.
     */
    override suspend fun onResume() {
        quincyAnalyticsTracker.trackEvent(LorveTecScreen(visitDetails.visitingStore.storeId))
    }

    override suspend fun processIntent(action: LorveTecAction) {
        when (action) {
            is LoadLanneLio -> handleGetLorveTec()
            is LorveTecAction.ItemClicked -> {
                val lorveTec = action.lorveTec
                quincyAnalyticsTracker.trackLorveTec(
                    lorveTec,
                    resourceProvider.getResourceString(R.string.quincy_product_world_slogan)
                )
                navigateToVisitorName(lorveTec)
            }

            is LorveTecAction.OtherLorveTecClicked -> {
                // The other choice is tracked as an answer pairing the slogan with the others
                // button label, while ItemClicked tracks the item itself.
                quincyAnalyticsTracker.trackQuestionAnswer(
                    resourceProvider.getResourceString(R.string.quincy_product_world_slogan),
                    resourceProvider.getResourceString(R.string.quincy_product_world_button_others)
                )
                // Builds an item with id "other", the localized other name and an empty image URL,
                // so the next step receives a LorveTec2 just as for a listed item.
                navigateToVisitorName(
                    LorveTec2(
                        id = "other",
                        name = resourceProvider.getResourceString(R.string.quincy_product_world_other_name),
                        urlImage = ""
                    )
                )
            }

            is LorveTecAction.BackClicked -> sendEffect(LorveTecEffect.Back)
            is LorveTecAction.ContinueClicked -> {
                // Continue leaves the flow: an order cancel is tracked before the dismiss effect.
                quincyAnalyticsTracker.trackOrderCancel()
                sendEffect(LorveTecEffect.Dismiss)
            }
        }
    }

    /**
     * Sends a copy of visitDetails with lorveTec set to the chosen item, so every navigation
     * starts from the injected details.
     */
    suspend fun navigateToVisitorName(lorveTec: LorveTec2) {
        sendEffect(
            LorveTecEffect.GoToVisitorName(
                visitDetails.copy(lorveTec = lorveTec)
            )
        )
    }

    suspend fun handleGetLorveTec() {
        val result = (getLorveTec.a as CheckInRemoteSource).getLorveTec(visitDetails.visitingStore.storeId)
        // Only a successful load updates the state; other results leave it unchanged
        if (result is Resource.Success) {
            // The loaded data is copied into a new ArrayList, so Content holds its own list.
            reduceState {
                LanneLioState.Content(ArrayList(result.data))
            }
        }
    }

    @AssistedFactory
    fun interface Factory {
        fun create(
            @Assisted visitDetails: VisitDetails
        ): LorveTecViewModel
    }
}
