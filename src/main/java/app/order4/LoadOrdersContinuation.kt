/*
 * Resume state for OrderOverviewViewModel.loadOrders. On resume it stores the result, flags the
 * label and calls loadOrders again with itself.
 */
package app.order4

import eu.telmetix.shop.presentation.order.OrderOverviewViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "eu.telmetix.shop.presentation.order.OrderOverviewViewModel", f = "OrderOverviewViewModel.kt", l = [232], m = "loadOrders", v = 1)
class LoadOrdersContinuation(
    private val viewModel: OrderOverviewViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // Whatever loadOrders returns is handed straight back to the caller of invokeSuspend.
        return viewModel.loadOrders(this)
    }
}
