package navigation

import androidx.fragment.app.Fragment
import app.orders.cancel.CancelOrderView
import app.orders.cancel.OrderEvent
import app.ui.confetti.openInChromeCustomTab

/** Opens what a screen's web page links out of the app to, and tells the user when that fails. */
class Navigator(private val notifications: CancelOrderView) {
    fun open(fragment: Fragment, url: String) = fragment.openInChromeCustomTab(url)

    fun showError(fragment: Fragment, error: Throwable) = notifications.render(OrderEvent.UnknownError)
}
