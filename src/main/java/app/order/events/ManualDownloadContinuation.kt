/*
 * Keeps the suspended state of OrderDetailViewModel.handleDownloadManual, with slots for the
 * manual and the download Result. B saves the value it resumes with, flags stateIndex and calls
 * that method again with this object.
 */
package app.order.events

import eu.telmetix.shop.common.Result

@fj1.e_2(c = "eu.telmetix.shop.presentation.order.detail.presentation.viewmodel.OrderDetailViewModel", f = "OrderDetailViewModel.kt", l = [308, 314, 316], m = "handleDownloadManual", v = 1)
class ManualDownloadContinuation(
    @JvmField val viewModel: OrderDetailViewModel,
    completion: fj1.c_2?
) : fj1.c_2(completion) {
    @JvmField var manual: Content? = null
    @JvmField var downloadResult: Result<*>? = null
    @JvmField var result: Any? = null
    @JvmField var stateIndex: Int = 0

    override fun B(result: Any?): Any? {
        this.result = result
        // The sign bit marks a resumption rather than a first call.
        this.stateIndex = stateIndex or Integer.MIN_VALUE
        return viewModel.handleDownloadManual(null as Content?, this)
    }
}
