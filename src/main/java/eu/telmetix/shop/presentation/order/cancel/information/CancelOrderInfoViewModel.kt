/*
 * Turns screen events into navigation commands passed to sendEvent, or into a screen-tracking
 * call; it holds no other state.
 */
package eu.telmetix.shop.presentation.order.cancel.information

import app.analytics6.Tracker
import app.common2.BaseViewModel
import app.common2.StringResolver
import eu.telmetix.shop.R
import screen.Screen
import app.di2.PathUrlBuilder

class CancelOrderInfoViewModel(
    private val tracker: Tracker,
    private val urlResolver: PathUrlBuilder,
    private val stringResolver: StringResolver
) : BaseViewModel<Any, CancelOrderInfoNavigationCommand>(null) {

    fun onEvent(event: CancelOrderInfoEvent) {
        when (event) {
            is CancelOrderInfoEvent.Created -> {
                sendEvent(CancelOrderInfoNavigationCommand.Back)
            }
            is CancelOrderInfoEvent.CustomerServiceClicked -> {
                // The customer service path comes from a string resource and is turned into a full
                // URL by the path builder before the command is sent.
                stringResolver.getResourceString(R.string.customer_service_path).let { path ->
                    sendEvent(
                        CancelOrderInfoNavigationCommand.ToCustomerService(
                            urlResolver.buildUrl(
                                path
                            )
                        )
                    )
                }
            }
            // Runs on every resume the fragment reports, so repeat visits are tracked too.
            CancelOrderInfoEvent.ResumeEvent.Resumed -> tracker.trackScreen(Screen.CANCEL_ORDER_INFO)
        }
    }
}
