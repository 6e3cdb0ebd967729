/*
 * Drives the pick-up order screen, starting in Loading and dispatching Load from init so orders
 * are fetched as soon as the view model exists. processIntent routes each action to a navigation
 * side effect, a tracker call, or a state reduction. Loading and order selection change state
 * through reduceState. Continue and the visit-name tap only read the current state and emit
 * ToVisitName; Continue first copies the selected order ids into the visit details.
 */
package app.instore.visit

import eu.telmetix.shop.common.Result
import eu.telmetix.shop.instore.quincy.dordelio.VisitDetails
import logging.Logger
import app.screen.PickUpOrderScreen
import app.tracking.OrderSelectionTracker
import app.order2.GetPickUpOrdersHolder
import app.compose.screen.BaseViewModel

class PickUpOrderViewModel(
    val visitDetails: VisitDetails,
    val getPickUpOrders: GetPickUpOrdersHolder,
    val quincyAnalyticsTracker: OrderSelectionTracker,
    val logger: Logger,
) : BaseViewModel<OrderListViewState, PickUpOrderAction, PickUpOrderEvent>(OrderListViewState.Loading) {

    init {
        handleIntent(PickUpOrderAction.Load)
    }

    override suspend fun processIntent(intent: PickUpOrderAction) {
        with(intent) {
            when (this) {
                is PickUpOrderAction.Load -> loadPickUpOrders()
                is PickUpOrderAction.ClosePressed -> sendSideEffect(PickUpOrderEvent.Close)
                is PickUpOrderAction.BackPressed -> sendSideEffect(PickUpOrderEvent.Back)
                is PickUpOrderAction.ContinueTapped -> handleContinueWithOrderTapped()
                is PickUpOrderAction.VisitNameTapped -> handleVisitNameTapped()
                is PickUpOrderAction.OrderItemClicked -> {
                    // The clicked order's position, or -1 when the state is not Content or no
                    // order matches; clicking the third of five orders tracks index 2 and total 5.
                    val index = (state.value as? OrderListViewState.Content?)?.orders
                        ?.indexOfFirst { orderItem -> orderItem.orderId == orderId } ?: -1
                    val total = (state.value as? OrderListViewState.Content?)?.orders?.size ?: 0
                    val orderNumber = orderId
                    quincyAnalyticsTracker.trackOrderSelection(orders = index, ordersTotal = total, orderId = orderNumber)
                    (state.value as? OrderListViewState.Content?)?.let {
                        reduceState(
                            OrderSelectionMapper(
                                state = it,
                                viewModel = this@PickUpOrderViewModel,
                                selectedOrderId = orderId,
                            ),
                        )
                    }
                }
            }
        }
    }

    private suspend fun handleVisitNameTapped() {
        quincyAnalyticsTracker.trackContinueWithoutSelection()
        sendSideEffect(PickUpOrderEvent.ToVisitName(visitDetails))
    }

    private suspend fun handleContinueWithOrderTapped() {
        val contentState = state.value as? OrderListViewState.Content?
        val selectedOrderIds = contentState?.orders?.filter { it.isSelected }?.map { it.orderId }?.takeIf { it.isNotEmpty() }
        if (selectedOrderIds != null) {
            // Only the first selected id is tracked, though every selected id is passed on in the
            // visit details.
            quincyAnalyticsTracker.trackOrderContinue(selectedOrderIds.first())
            sendSideEffect(PickUpOrderEvent.ToVisitName(visitDetails.copy(pickUpOrderList = selectedOrderIds)))
        } else {
            logger.error("PickUpOrderViewModel: The list of selected orders is empty", emptyMap())
        }
    }

    private suspend fun loadPickUpOrders() {
        // The screen view is tracked on every Load and before the fetch, so it is recorded even
        // when loading fails.
        quincyAnalyticsTracker.trackEvent(
            view = PickUpOrderScreen(storeId = visitDetails.visitingStore.id),
        )
        val result = getPickUpOrders()
        when (result) {
            is Result.Success -> {
                val fetchedOrders = result.value
                // A null or empty success result never becomes Content; it goes to reduceState as
                // NotFoundAction instead.
                if (!fetchedOrders.isNullOrEmpty()) {
                    reduceState(OrdersContentAction(fetchedOrders = fetchedOrders))
                    quincyAnalyticsTracker.trackOrders(orders = fetchedOrders)
                } else {
                    reduceState(NotFoundAction)
                }
            }
            is Result.Failure -> reduceState(ErrorAction)
            // A load that brings nothing leaves the current state unchanged.
            Result.Empty -> Unit
        }
    }

    /**
     * Builds a view model for one visit; its visit details stay fixed for the view model's
     * lifetime.
     */
    interface Factory {
        fun create(visitDetails: VisitDetails): PickUpOrderViewModel
    }
}
