/*
 * Saves the suspended progress of OrderDetailViewModel.handleDownloadInvoiceUrl: B records the
 * resumed value, marks stateIndex and calls back into that method with itself.
 */
package app.order.events

@fj1.e_2(c = "eu.telmetix.shop.presentation.order.detail.presentation.viewmodel.OrderDetailViewModel", f = "OrderDetailViewModel.kt", l = [333, 339], m = "handleDownloadInvoiceUrl", v = 1)
class InvoiceUrlContinuation(
    @JvmField val viewModel: OrderDetailViewModel,
    completion: fj1.c_2?
) : fj1.c_2(completion) {
    @JvmField var invoiceUrl: String? = null
    @JvmField var result: Any? = null
    @JvmField var stateIndex: Int = 0

    override fun B(result: Any?): Any? {
        this.result = result
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so the lower state bits stay intact.
        this.stateIndex = stateIndex or Integer.MIN_VALUE
        return viewModel.handleDownloadInvoiceUrl(null as String?, this)
    }
}
