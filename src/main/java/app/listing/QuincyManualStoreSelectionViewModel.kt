/*
 * Drives the manual store selection screen: on creation it loads stores and turns the result into
 * Content or Empty, then handles selection, confirmation and navigation actions. Every action
 * arrives through processIntent, state changes go through reduceState with mapper objects, and
 * navigation leaves as side effects. Selection and confirmation only act while the state is
 * Content, so these actions are dropped during Loading or Empty. Confirming reads the store
 * flagged as selected from the current state, logs it and navigates on with its id and name.
 */
package app.listing

import app.analytics.events.TicketEvent
import app.analytics6.Tracker
import app.compose.screen.BaseViewModel
import app.customer.session.CustomerName
import app.calvaza.GetStoresUseCase
import app.visiting.VisitingStore
import eu.telmetix.shop.common.Result

class QuincyManualStoreSelectionViewModel(
    private val analyticsTracker: Tracker,
    private val getStoresUseCase: GetStoresUseCase,
    getCustomerName: CustomerName,
) : BaseViewModel<ManualSelectionState, ManualSelectionAction, ManualSelectionEvent>(
    initialState = ManualSelectionState.Loading(getCustomerName.getCustomerName()),
) {

    private val customerName: CustomerName = getCustomerName

    /**
     * Starts loading as soon as the view model exists, so the screen begins in Loading with the
     * customer name and waits for the fetch.
     */
    init {
        handleIntent(OnLoadStores)
    }

    override suspend fun processIntent(action: ManualSelectionAction) {
        // Back and dismiss both produce NavigateBack; NavigateToHome is sent only when the store
        // fetch fails.
        when (action) {
            is OnLoadStores -> handleGetStores()
            is ManualSelectionAction.OnStoreSelected -> state.value.asContent()?.also { content ->
                reduceState(transform = ManualSelectionStoreSelectionMapper(content, action.storeId))
            }
            is ManualSelectionAction.OnConfirmStore -> handleConfirmStore()
            is ManualSelectionAction.OnBackPressed -> sendSideEffect(ManualSelectionEvent.NavigateBack)
            is ManualSelectionAction.OnDismiss -> sendSideEffect(ManualSelectionEvent.NavigateBack)
        }
    }

    private suspend fun handleConfirmStore() {
        // Nothing happens unless stores are currently shown.
        val stores = (state.value as? ManualSelectionState.Content)?.stores ?: return
        // The first store with its selected flag set wins; with none selected, confirming sends no
        // analytics event and no navigation.
        val selectedStoreId = stores.firstOrNull { it.selected }?.id
        if (selectedStoreId != null) {
            val event = TicketEvent.SelectAnswer(question = "confirm_the_store", answer = selectedStoreId)
            analyticsTracker.trackEvent(event)

            // If that store's name is null, the visiting store gets an empty name.
            val storeName = stores.find { store -> store.id == selectedStoreId }?.name.orEmpty()
            sendSideEffect(
                ManualSelectionEvent.NavigateToVisitReason(
                    visitingStore = VisitingStore(
                        id = selectedStoreId,
                        name = storeName,
                    )
                )
            )
        }
    }

    private suspend fun handleGetStores() {
        // An Empty result sets the state to Empty, so the screen does not stay in Loading.
        when (val result = getStoresUseCase.getStores()) {
            is Result.Success -> reduceState(ManualSelectionListingMapper(this, result))
            is Result.Failure -> {
                // On failure the state is first set through the empty mapper, and only then is the
                // screen sent home.
                reduceState(ManualSelectionEmptyMapper())
                sendSideEffect(ManualSelectionEvent.NavigateToHome)
            }
            is Result.Empty -> reduceState(ManualSelectionEmptyMapper())
        }
    }
}
