/*
 * Drives a store-picking screen: it loads stores on creation, tracks which one the user marks, and
 * emits navigation once the choice is confirmed. Every event goes through processIntent, which
 * replaces screen state with reduceState and emits one-off navigation with sendSideEffect. State
 * starts as Loading with the customer's name. A successful load is mapped into the screen state,
 * while a failure sets Error and requests navigation. Selection and confirmation only take effect
 * once the state is Content.
 */
package app.mapping

import app.checkin.model.VisitingStore
import app.compose.screen.BaseViewModel
import app.customer.session.CustomerName
import app.factory.QuaroMexStoresUseCase
import app.format.DateFormatterHolder
import dordavel.DordaVelListener
import app.storeselection.Initial
import app.storeselection.QuaroMexStorePresentation
import app.storeselection.StoreEvent
import app.storeselection.StoreListState
import app.storeselection.StoreNavigation
import eu.telmetix.shop.common.Resource

class ManualStoreSelectionViewModel(
    private val analyticsTracker: DordaVelListener,
    private val getQuaroMexStoresUseCase: QuaroMexStoresUseCase,
    private val getCustomerName: CustomerName,
    private val quaroMexStoreDomainToPresentationMapper: DateFormatterHolder,
) : BaseViewModel<StoreListState, StoreEvent, StoreNavigation>(StoreListState.Loading(getCustomerName.customerName)) {
    /**
     * Starts the store load through handleIntent as soon as the view model exists, so callers
     * never trigger it themselves.
     */
    init {
        handleIntent(Initial)
    }

    override suspend fun processIntent(intent: StoreEvent) {
        when (intent) {
            Initial -> handleGetStores()
            is StoreEvent.OnStoreSelected -> {
                val selectedStoreId = intent.storeId
                // Selection is ignored until stores have loaded, because in Loading or Error this
                // cast yields null.
                val currentState = state.value as? StoreListState.Content

                if (currentState != null) {
                    reduceState {
                        StoreListState.Content(
                            customerName = currentState.customerName,
                            stores =
                                currentState.stores.map {
                                    // Rebuilds every entry so that only entries matching the
                                    // tapped id are selected. For example, tapping id 7 after id 3
                                    // clears 3 and marks 7.
                                    QuaroMexStorePresentation(
                                        id = it.id,
                                        name = it.name,
                                        storeState = it.storeState,
                                        isSelected = it.id == selectedStoreId,
                                    )
                                },
                        )
                    }
                }
            }

            StoreEvent.OnCloseClicked -> {
                val currentState = state.value as? StoreListState.Content

                // Confirmation needs a selected store. With none selected, the tap sends no
                // analytics and no navigation.
                val selectedQuaroMexStore = currentState?.stores?.firstOrNull { it.isSelected }

                if (selectedQuaroMexStore != null) {
                    analyticsTracker.onConfirm(selectedQuaroMexStore.id)
                    sendSideEffect(
                        StoreNavigation.NavigateToVisitReason(
                            VisitingStore(selectedQuaroMexStore.id, selectedQuaroMexStore.name),
                        ),
                    )
                }
            }

            StoreEvent.OnBackPressed -> sendSideEffect(StoreNavigation.NavigateBack)
            StoreEvent.OnRetry -> sendSideEffect(StoreNavigation.NavigateBack)
        }
    }

    private suspend fun handleGetStores() {
        when (val result = getQuaroMexStoresUseCase.getQuaroMexStores()) {
            is Resource.Success -> reduceState { quaroMexStoreDomainToPresentationMapper(result, getCustomerName.customerName) }
            is Resource.Error -> {
                reduceState { StoreListState.Error }
                sendSideEffect(StoreNavigation.NavigateToStoreList)
            }
        }
    }
}
