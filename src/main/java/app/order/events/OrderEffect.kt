package app.order.events

import app.mvi.UiEffect
import java.io.File

/** What [OrderDetailViewModel] asks the order detail screen to do once. */
sealed class OrderEffect : UiEffect {
    object NavigateBack : OrderEffect()

    object NavigateToLogin : OrderEffect()

    object NotificationsEnabled : OrderEffect()

    object OpenNotificationSettings : OrderEffect()

    object OpenCancelOrderDialog : OrderEffect()

    /** The return and repair page at [url], under the returns tab's title [tab]. */
    data class ToReturnAndRepair(val tab: String, val url: String) : OrderEffect()

    data class ToCustomerService(val relativeUrl: String) : OrderEffect()

    data class ToTrackAndTrace(val url: String) : OrderEffect()

    /**
     * The page at [url] on the FAQ web view (`JaldeNoFragment`), as another version's FAQ answer
     * link opens it (`app/orderdetail/ActionForwarder.java`, kind 0).
     */
    data class ToJaldeNo(val url: String) : OrderEffect()

    data class ToProductAccessories(val productId: String) : OrderEffect()

    data class ToAccessories(val productId: String?) : OrderEffect()

    data class ToProductDetail(val productId: String?) : OrderEffect()

    data class OpenProductLink(val url: String) : OrderEffect()

    data class OpenPdf(val file: File) : OrderEffect()

    data class ShowInvoiceError(val invoiceId: String) : OrderEffect()

    object ShowManualError : OrderEffect()

    data class CopyOrderNumber(val orderNumber: String) : OrderEffect()
}
