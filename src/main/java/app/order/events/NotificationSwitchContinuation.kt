/*
 * Carries the suspended state of OrderDetailViewModel.handleOnOrderNotificationSwitchChanged,
 * which needs only the resumed result and stateIndex. B stores the result, sets the sign bit and
 * re-enters the handler.
 */
package app.order.events

@fj1.e_2(c = "eu.telmetix.shop.presentation.order.detail.presentation.viewmodel.OrderDetailViewModel", f = "OrderDetailViewModel.kt", l = [367, 369, 370], m = "handleOnOrderNotificationSwitchChanged", v = 1)
class NotificationSwitchContinuation(
    @JvmField val viewModel: OrderDetailViewModel,
    completion: fj1.c_2?
) : fj1.c_2(completion) {
    @JvmField var result: Any? = null
    @JvmField var stateIndex: Int = 0

    override fun B(result: Any?): Any? {
        this.result = result
        this.stateIndex = stateIndex or Integer.MIN_VALUE
        return viewModel.handleOnOrderNotificationSwitchChanged(this)
    }
}
