/*
 * Keeps the resume state for OrderOverviewViewModel.handleReloadOrders. invokeSuspend records the
 * incoming result, flags the label and re-enters that method with this object as its continuation.
 */
package app.order4

import eu.telmetix.shop.presentation.order.OrderOverviewViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "eu.telmetix.shop.presentation.order.OrderOverviewViewModel", f = "OrderOverviewViewModel.kt", l = [101, 102], m = "handleReloadOrders", v = 1)
class HandleReloadOrdersContinuation(
    private val viewModel: OrderOverviewViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Makes label negative but leaves its lower bits intact, so 1 becomes -2147483647.
        this.label = this.label or Int.MIN_VALUE
        return viewModel.handleReloadOrders(this)
    }
}
