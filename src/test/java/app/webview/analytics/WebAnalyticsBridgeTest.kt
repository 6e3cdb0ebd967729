/*
 * Feeds a web page's events and a screen name through the analytics bridge into a composite
 * tracker whose event and screen trackers record into lists. An event whose JSON holds a category
 * becomes one web view event, with the remaining non-null fields as parameters. An event without a
 * category produces nothing. The thank-you screen name gets the screen source appended.
 */
package app.webview.analytics

import app.analytics6.CompositeTracker
import app.callback.ResultCallback
import app.di3.EventTracker
import app.di3.ScreenTracker
import app.executor.BaseItemViewState
import app.screen.ThankYouScreen
import app.userproperty.handlers.SaveUserPropertyHandler
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import eu.telmetix.shop.analytics.event.firebase.WebViewEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shop.marker.Marker
import userproperties.UserProperty

@RunWith(RobolectricTestRunner::class)
class WebAnalyticsBridgeTest {
    private val events = mutableListOf<Marker>()
    private val screens = mutableListOf<BaseItemViewState>()
    private val tracker = CompositeTracker(
        object : EventTracker { override fun trackEvent(event: Marker) { events += event } },
        object : ScreenTracker { override fun trackScreen(screen: BaseItemViewState) { screens += screen } },
    )
    /**
     * The user-property callback ignores results, because this test does not check user
     * properties.
     */
    private val bridge = WebAnalyticsBridge(tracker, SaveUserPropertyHandler(object : ResultCallback {
        override fun onSuccess(userProperty: UserProperty) = Unit
        override fun onFailure(error: String) = Unit
    }))

    @Test
    fun aPagesEventAndThankYouScreenReachTheTracker() {
        // As the expected map shows, step keeps its value 2 as an Int, and note is left out
        // because it is null.
        bridge.logEvent("page_action", """{"category":"checkout","step":2,"note":null}""")
        bridge.logEvent("page_action", """{"label":"no category"}""")
        // The source is set before trackScreenName. With CART, the tracked name becomes
        // order_thank_you_cart.
        bridge.screenSource = LoginScreenViewSource.CART
        bridge.trackScreenName("order_thank_you")

        assertEquals(listOf(WebViewEvent("page_action", "checkout", null, mapOf("step" to 2))), events)
        assertEquals(listOf(ThankYouScreen("order_thank_you_cart")), screens)
    }
}
