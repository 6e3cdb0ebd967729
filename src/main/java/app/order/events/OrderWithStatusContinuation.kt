/*
 * Holds the suspended state of OrderDetailViewModel.getOrderWithOrderStatusElement, with slots for
 * an element, an OrderStatus and a list of elements. B saves the resumed value, sets the sign bit
 * of stateIndex and resumes that method.
 */
package app.order.events

import app.order2.OrderStatus

@fj1.e_2(c = "eu.telmetix.shop.presentation.order.detail.presentation.viewmodel.OrderDetailViewModel", f = "OrderDetailViewModel.kt", l = [208, 207, 212], m = "getOrderWithOrderStatusElement", v = 1)
class OrderWithStatusContinuation(
    @JvmField val viewModel: OrderDetailViewModel,
    completion: fj1.c_2?
) : fj1.c_2(completion) {
    @JvmField var element: Any? = null
    @JvmField var status: OrderStatus? = null
    @JvmField var elements: kotlin.collections.ArrayList<Any?>? = null
    @JvmField var result: Any? = null
    @JvmField var stateIndex: Int = 0

    override fun B(result: Any?): Any? {
        this.result = result
        this.stateIndex = stateIndex or Integer.MIN_VALUE
        return viewModel.getOrderWithOrderStatusElement(this)
    }
}
