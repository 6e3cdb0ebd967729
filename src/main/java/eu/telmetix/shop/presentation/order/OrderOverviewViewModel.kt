/*
 * Drives the order overview screen: it picks a start-up action from the current content state and
 * from `networkChecker`, and turns each user interaction into a state change, an order request or
 * a navigation side effect. Every state change goes through `reduceState`. Two private overloads
 * of it pass reducers of type raw `Function1` or `l_2` on to the base class's typed function.
 * `loadOrders` always fetches page 1 and replaces the list, while `loadMoreOrders` fetches the
 * page named by the event and appends it. Cancelling an order takes two steps: the order id is
 * first stored for the dialog, and the cancel call runs only on a confirmed positive button.
 */
package eu.telmetix.shop.presentation.order

import app.analytics6.Tracker
import androidx.lifecycle.viewModelScope
import app.auth.ConditionCheck
import cancel.CancelOrderDialog
import eu.telmetix.shop.common.Resource
import app.analytics.events.OrderListEvent
import app.order.factory.OrderFunction
import io.ShowCancelDialogReducer
import io.ShowErrorReducer
import kotlinx.coroutines.launch
import logging.Logger
import app.home.MetricEvent
import app.home.MetricReporter
import orderlist.AppendOrdersReducer
import orderlist.HideCancelDialog
import app.order4.OrderViewStateMapper
import orderlist.SetOrdersReducer
import app.order2.GetOrdersUseCase
import app.order2.OrderModel
import app.screen.OrderOverviewScreen
import app.collection.sheet.LoaderViewFactory
import app.ui.generated.FlagChecker
import app.compose.screen.BaseViewModel
import oj1.l_2

internal class OrderOverviewViewModel(
    private val networkChecker: ConditionCheck,
    private val orderRepository: GetOrdersUseCase,
    private val orderCanceller: OrderModel,
    val viewStateMapper: OrderViewStateMapper,
    private val analytics: Tracker,
    private val logger: Logger,
    private val navigator: MetricReporter
) : BaseViewModel<OrderOverviewBlockState, OrderOverviewInteraction, OrderOverviewNavigation>(
    OrderOverviewBlockState()
) {
    /**
     * Runs on every start after the screen is tracked. Idle content either loads orders or, when
     * the check is off, reduces state, reports `LoginStart` and sends `NavigateToLogin`. Failed
     * content retries the load or goes back. Any other content loads nothing and only goes back
     * when the check is off.
     */
    override suspend fun onStart() {
        analytics.trackScreen(OrderOverviewScreen)
        when (state.value.content) {
            is OrderOverviewState.Idle -> {
                // Only the Idle branch launches a separate coroutine, so `onStart` returns before
                // that load ends. The Failed branch suspends inside `loadOrders` until it
                // finishes.
                viewModelScope.launch {
                    when {
                        !networkChecker.isEnabled() -> {
                            reduceState(LoaderViewFactory(1))
                            navigator.report(MetricEvent.LoginStart)
                            sendSideEffect(OrderOverviewNavigation.NavigateToLogin)
                        }

                        else -> loadOrders()
                    }
                }
            }

            is OrderOverviewState.Failed -> {
                when {
                    !networkChecker.isEnabled() -> {
                        sendSideEffect(OrderOverviewNavigation.NavigateBack)
                    }

                    else -> loadOrders()
                }
            }

            else -> {
                if (!networkChecker.isEnabled()) {
                    sendSideEffect(OrderOverviewNavigation.NavigateBack)
                }
            }
        }
    }

    override suspend fun processIntent(event: OrderOverviewInteraction) {
        when (event) {
            is OrderOverviewInteraction.CancelOrder -> {
                // Only records the order id for the dialog; nothing is cancelled until a positive
                // button arrives with a Confirmed tag.
                reduceState(ShowCancelDialogReducer(event.orderId))
            }

            is OrderOverviewInteraction.DialogPositiveButtonPressed -> {
                // The dialog tag decides the outcome: Confirmed cancels the tag's order, Dismissed
                // hides the dialog and reloads page 1, and any other tag only hides the dialog.
                when (val tag = event.dialogTag) {
                    is CancelOrderDialog.Tag.Confirmed -> {
                        cancelOrder(tag.orderId)
                    }

                    is CancelOrderDialog.Tag.Dismissed -> {
                        reduceState(HideCancelDialog())
                        loadOrders()
                    }

                    else -> reduceState(HideCancelDialog())
                }
            }

            is OrderOverviewInteraction.DialogNegativeButtonPressed -> {
                //do nothing
            }

            is OrderOverviewInteraction.CancelDialogTappingOutside -> {
                // Tapping outside always hides the dialog, and it reloads only for a Dismissed
                // tag, which matches the positive-button handling.
                val tag = event.dialogTag
                reduceState(HideCancelDialog())
                if (tag is CancelOrderDialog.Tag.Dismissed) {
                    loadOrders()
                }
            }

            is OrderOverviewInteraction.CancelOrderInformationClicked -> {
                sendSideEffect(OrderOverviewNavigation.NavigateToCancelOrderInformation)
            }

            is OrderOverviewInteraction.LoadMoreOrders -> {
                loadMoreOrders(event)
            }

            is OrderOverviewInteraction.NavigateToDetails -> {
                // The tracked index is 1-based: the card at list position 0 of 5 is sent as index
                // 1 with `totalIndices` 5. An event is tracked for each card whose id matches. The
                // detail navigation is sent even when no content is loaded or no card matches.
                val orderId = event.orderId
                val content = state.value.content as? OrderOverviewState.Content
                if (content != null) {
                    content.ordersViewState.forEachIndexed { index, orderCardUiModel ->
                        if (orderCardUiModel.orderId == orderId) {
                            analytics.trackEvent(
                                event = OrderListEvent.SelectOrder(
                                    index = index + 1,
                                    totalIndices = content.ordersViewState.size,
                                    orderId = orderId.toInt(),
                                    method = OrderListEvent.OrderMethod.ORDER
                                )
                            )
                        }
                    }
                }
                sendSideEffect(OrderOverviewNavigation.NavigateToOrderDetail(orderId))
            }

            is OrderOverviewInteraction.RefreshOrdersInteraction -> {
                refreshOrders()
            }

            is OrderOverviewInteraction.LoadMoreOrdersUnused -> {
                sendSideEffect(OrderOverviewNavigation.NavigateBack)
            }
        }
    }


    // The Loading, Failed and dialog-hiding reducers are lowered Java lambdas (a raw Function1 or
    // oj1.l_2), which Kotlin does not take as a (state) -> state function.
    @Suppress("UNCHECKED_CAST")
    @JvmName("reduceStateRaw")
    private fun <F : Function1<*, *>> reduceState(reducer: F) =
        reduceState(reducer as (OrderOverviewBlockState) -> OrderOverviewBlockState)

    /**
     * The `l_2` reducer is applied through its `j` method on the current state, and its type
     * arguments are not checked at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun reduceState(reducer: l_2<*, *>) =
        reduceState { (reducer as l_2<OrderOverviewBlockState, OrderOverviewBlockState>).j(it) }

    /**
     * On success the dialog state becomes `CancelOrderConfirmed` with the same id, so a later
     * Dismissed tag can trigger the reload. On any Exception the error reducer runs and the
     * failure is logged, and the list is not reloaded.
     */
    private suspend fun cancelOrder(orderId: String) {
        reduceState(OrderFunction(2))

        try {
            orderCanceller(orderId)
            reduceState { it.copy(dialogShown = CancelOrderDialogState.CancelOrderConfirmed(orderId)) }
        } catch (exception: Exception) {
            reduceState(ShowErrorReducer())
            logger.exception(
                throwable = exception,
                message = "Could not cancel order. ${exception.message}"
            )
        }
    }

    /**
     * Unlike `loadOrders`, no state change is made before the request, so the rows already on
     * screen stay as they are while the next page loads.
     */
    private suspend fun loadMoreOrders(event: OrderOverviewInteraction.LoadMoreOrders) {
        val nextPageNumber = event.nextPage
        // The requested page comes from the event. On error the loaded orders stay; scrolling to
        // the end again asks for the page once more.
        when (val resource = orderRepository(nextPageNumber)) {
            is Resource.Success -> {
                // The new page is appended to the current orders, and the reducer also receives
                // this view model.
                reduceState(AppendOrdersReducer(resource.data, this))
            }

            is Resource.Error -> {
                logger.exception(
                    throwable = resource.error,
                    message = "Could not load more orders, page : $nextPageNumber. ${resource.error.message} "
                )
            }
        }
    }

    /**
     * `FinishRefreshOrders` is sent only after `loadOrders` returns, whether it succeeded or
     * failed, so the refresh ends in both cases.
     */
    private suspend fun refreshOrders() {
        loadOrders()
        sendSideEffect(effect = OrderOverviewNavigation.FinishRefreshOrders)
    }

    /**
     * State is reduced before the request, and then page 1 is fetched on every call, including
     * retries and refreshes.
     */
    private suspend fun loadOrders() {
        reduceState(FlagChecker(1))
        when (val resource = orderRepository(1)) {
            is Resource.Success -> {
                // Replaces the whole list with page 1, so pages appended earlier are dropped.
                reduceState(SetOrdersReducer(resource.data, this))
            }

            is Resource.Error -> {
                // The error is logged with an empty map of extra values before the state changes.
                logger.exception(
                    message = "Could not load orders.",
                    throwable = resource.error,
                    emptyMap()
                )
                // Failed, which onStart retries; Loading here would leave the loading rows up.
                reduceState(LoaderViewFactory(1))
            }
        }
    }
}
