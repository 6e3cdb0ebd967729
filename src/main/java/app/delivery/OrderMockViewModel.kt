/*
 * Drives the order mocking settings screen. Each event goes through processIntent, which writes
 * the change to OrderMockingStore and then builds the next Content with one of the copy reducers.
 * Initialization loads the flag, status and id from the store, with Loading shown in between. The
 * reducers copy the Content that processIntent read and ignore the state they are handed. An edit
 * made before Content exists is therefore stored but not shown. The toolbar nav icon only emits a
 * Dismiss effect.
 */
package app.delivery

import app.compose.screen.BaseViewModel
import javax.inject.Inject
import rs.OrderMockingStore

/**
 * ViewModel for the order mocking settings screen. Every change is persisted
 * through [OrderMockingStore] before the state is updated.
 */
class OrderMockViewModel @Inject constructor(
    private val orderMockingStore: OrderMockingStore,
) : BaseViewModel<OrderMockState, OrderMockEvent, OrderMockEffect>(OrderMockState.Loading) {

    interface Factory {
        fun create(): OrderMockViewModel
    }

    init {
        dispatchIntent(OrderMockEvent.PageInitialized)
    }

    override suspend fun processIntent(intent: OrderMockEvent) {
        when (val event = intent) {
            OrderMockEvent.PageInitialized -> {
                // Resetting to Loading first means a repeated PageInitialized shows loading again
                // while the store is read.
                reduceState { OrderMockState.Loading }
                val storedStatus = orderMockingStore.getOrderMockingEnabled()
                val currentStatus = orderMockingStore.getDeliveryStatus()
                // A null stored id falls back to this fixed default, which is shown but not
                // written back to the store.
                val orderId = orderMockingStore.getOrderId() ?: "123456"
                reduceState {
                    OrderMockState.Content(
                        orderMockingEnabled = storedStatus,
                        currentOrderStatus = currentStatus,
                        currentOrderId = orderId,
                    )
                }
            }
            is OrderMockEvent.OnOrderMockingCheckboxClicked -> {
                // Disabling clears the stored flag instead of storing false, while the state still
                // takes isEnabled exactly as passed.
                if (event.isEnabled) {
                    orderMockingStore.setOrderMockingEnabled(true)
                } else {
                    orderMockingStore.clearOrderMockingEnabled()
                }
                (state.value as? OrderMockState.Content)?.let { content ->
                    reduceState(MockingToggleReducer(content, event.isEnabled))
                }
            }
            is OrderMockEvent.OnOrderStatusRadioButtonClicked -> {
                orderMockingStore.setDeliveryStatus(event.orderStatus)
                (state.value as? OrderMockState.Content)?.let { content ->
                    reduceState(StatusChangeReducer(content, event.orderStatus))
                }
            }
            is OrderMockEvent.OnOrderIdChanged -> {
                orderMockingStore.setOrderId(event.orderId)
                (state.value as? OrderMockState.Content)?.let { content ->
                    reduceState(OrderIdChangeReducer(content, event.orderId))
                }
            }
            OrderMockEvent.OnToolbarNavIconClicked -> {
                sendSideEffect(OrderMockEffect.Dismiss)
            }
        }
    }
}
