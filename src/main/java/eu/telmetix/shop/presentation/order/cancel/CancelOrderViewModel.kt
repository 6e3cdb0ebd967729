/*
 * Runs the cancel flow for one order id. processIntent chooses what to do from the current stage.
 * A Submit in the first stage calls the order model, and in the later stages it only closes the
 * dialog. cancelOrder moves the state to confirmation on success and to failure on an HTTP 400,
 * and emits ShowError for any other error.
 */
package eu.telmetix.shop.presentation.order.cancel

import app.compose.screen.BaseViewModel
import eu.telmetix.shop.R
import logging.Logger
import app.order2.OrderModel
import app.common2.StringResolver
import retrofit2.HttpException

/**
 * The flow starts in the CANCEL_ORDER stage. Only the description is resolved to text here; the
 * title and button labels stay resource ids for the dialog to resolve.
 */
class CancelOrderViewModel(
    private val orderId: String,
    private val cancelOrderUseCase: OrderModel,
    private val resourceProvider: StringResolver,
    private val logger: Logger,
) : BaseViewModel<CancelOrderBlockState, CancelOrderAction, CancelOrderEffect>(
    initialState = CancelOrderBlockState(
        state = CancelOrderBlockState.CancelOrderState.CANCEL_ORDER,
        orderId = orderId,
        titleRes = R.string.order_overview_cancel_order,
        description = resourceProvider.get(R.string.order_overview_cancel_order_dialog_description),
        positiveTextRes = R.string.order_overview_cancel_order_dialog_positive_button,
        negativeTextRes = R.string.order_overview_cancel_order_dialog_negative_button
    )
) {
    /**
     * Builds a view model for a given order id; the dialog passes its navigation argument.
     */
    interface Factory {
        fun create(orderId: String): CancelOrderViewModel
    }

    override suspend fun processIntent(intent: CancelOrderAction) {
        when (intent) {
            is CancelOrderAction.Dismiss -> {
                // A dismiss only emits Close after a successful cancel; in the other stages
                // nothing is emitted.
                when (state.value.state) {
                    CancelOrderBlockState.CancelOrderState.CANCEL_ORDER_CONFIRMATION -> {
                        sendSideEffect(CancelOrderEffect.Close)
                    }
                    else -> {
                        // Do nothing on dismiss for non-confirmation states
                    }
                }
            }

            is CancelOrderAction.Submit -> {
                // For example, the first Submit in CANCEL_ORDER starts the request. On success the
                // stage becomes CANCEL_ORDER_CONFIRMATION, so the next Submit just closes the
                // dialog.
                when (state.value.state) {
                    CancelOrderBlockState.CancelOrderState.CANCEL_ORDER -> {
                        cancelOrder(orderId)
                    }

                    CancelOrderBlockState.CancelOrderState.CANCEL_ORDER_CONFIRMATION,
                    CancelOrderBlockState.CancelOrderState.CANCEL_ORDER_FAILURE -> {
                        sendSideEffect(CancelOrderEffect.Close)
                    }
                }
            }
        }
    }

    private suspend fun cancelOrder(orderId: String) {
        // The loading flag is raised before the request so the dialog shows its progress bar while
        // the request runs.
        reduceState { it.copy(isLoading = true) }

        // runCatching catches any exception from the model call, including one thrown by the state
        // update that follows it.
        runCatching {
            cancelOrderUseCase.cancelOrder(orderId)
            reduceState {
                it.copy(
                    state = CancelOrderBlockState.CancelOrderState.CANCEL_ORDER_CONFIRMATION,
                    orderId = orderId,
                    isLoading = false,
                )
            }
        }.onFailure { err ->
            logger.exception("Error while canceling order", err, emptyMap())
            // Only HTTP 400 keeps the dialog open, in the failure stage, where the next Submit
            // closes it. A 500 or a network error goes to the else branch.
            if (err is HttpException && err.code() == 400) {
                reduceState {
                    it.copy(
                        state = CancelOrderBlockState.CancelOrderState.CANCEL_ORDER_FAILURE,
                        orderId = orderId,
                        isLoading = false,
                    )
                }
            } else {
                // ShowError makes the dialog dismiss itself and show the generic error
                // notification.
                sendSideEffect(CancelOrderEffect.ShowError)
            }
        }
    }
}
