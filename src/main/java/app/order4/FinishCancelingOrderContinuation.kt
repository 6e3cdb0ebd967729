/*
 * Holds the resume state for the suspending OrderOverviewViewModel.finishCancelingOrder. It keeps
 * the value it was resumed with and a label, and on resume it calls that method again with itself
 * as the continuation.
 */
package app.order4

import eu.telmetix.shop.presentation.order.OrderOverviewViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "eu.telmetix.shop.presentation.order.OrderOverviewViewModel", f = "OrderOverviewViewModel.kt", l = [150], m = "finishCancelingOrder", v = 1)
class FinishCancelingOrderContinuation(
    private val viewModel: OrderOverviewViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var orderId: String? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets the sign bit and keeps the low bits, so a label of 2 becomes
        // -2147483646.
        this.label = this.label or Int.MIN_VALUE
        return viewModel.finishCancelingOrder(null as String?, this)
    }
}
