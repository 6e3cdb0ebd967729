/*
 * Custom ConstraintLayout that inflates the order notification banner layout and keeps an observer
 * of ViewState updates, plus nullable slots for a view model and an intent subject that callers
 * fill in. The observer is created on the first attach and reused afterwards. On detach it is
 * removed from the view model's viewStates, if a view model is set, and the disposables are
 * cleared. ViewState is Parcelable, and Dismiss and Click are the two intents the banner defines.
 */
package eu.telmetix.shop.presentation.order.notificationbanner

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import databinding.ViewOrderNotificationBannerBinding
import disposables.DisposableBag
import eu.telmetix.shop.R
import kotlinx.parcelize.Parcelize
import subjects.EventSubject

class OrderNotificationBannerView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated without attaching, then added by hand, so the binding's root is a child of this
     * layout.
     */
    private val binding = LayoutInflater.from(context)
        .inflate(R.layout.view_order_notification_banner, this, false)
        .also(::addView)
        .let(ViewOrderNotificationBannerBinding::bind)

    lateinit var observer: Observer<ViewState>

    var viewState: OrderNotificationBannerViewModel? = null

    var intents: EventSubject<OrderNotificationBannerIntent>? = null

    private val disposables = DisposableBag()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Create the observer only once, also when the view is attached again.
        if (!::observer.isInitialized) {
            observer = OrderNotificationBannerObserver(this)
        }
    }

    override fun onDetachedFromWindow() {
        // The observer is set by now because a detach always follows an attach; a null viewState
        // skips the removal.
        viewState?.viewStates?.removeObserver(observer)
        disposables.clear()
        super.onDetachedFromWindow()
    }

    sealed class OrderNotificationBannerIntent {
        object Dismiss : OrderNotificationBannerIntent()
        object Click : OrderNotificationBannerIntent()
    }

    @Parcelize
    data class ViewState(
        val isVisible: Boolean
    ) : Parcelable
}
