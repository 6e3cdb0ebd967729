/*
 * Bridges JavaScript in a WebView to native analytics: each @JavascriptInterface method takes
 * string arguments from the page, parses any JSON into a map, wraps the result in an event, screen
 * or user-property object and hands it to the tracker or the property handler. Exceptions raised
 * while parsing or tracking are caught and dropped. The screenSource field, set on the native
 * side, only affects trackScreenName.
 */
package app.webview.analytics

import android.webkit.JavascriptInterface
import analytics.ga4.Ga4EventWrapper
import app.analytics.events.AnalyticsEvent
import app.analytics6.CompositeTracker
import app.screen.ThankYouScreen
import app.screen.WebViewScreen
import app.userproperty.handlers.SaveUserPropertyHandler
import eu.telmetix.shop.analytics.event.firebase.WebViewEvent
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import org.json.JSONObject
import userproperties.WebViewProperty

class WebAnalyticsBridge(
    @JvmField val tracker: CompositeTracker,
    private val userProperties: SaveUserPropertyHandler
) {
    /**
     * When not UNKNOWN, its source is appended with an underscore to every screen name tracked
     * through trackScreenName.
     */
    var screenSource: LoginScreenViewSource = LoginScreenViewSource.UNKNOWN

    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String) {
        try {
            // Any exception from building or invoking the tracker object is caught here as well.
            WebViewEventTracker(jsonParams, this, name).also { it.invoke() }
        } catch (e: Exception) {
            // Failures are ignored
        }
    }

    @JavascriptInterface
    fun logGa4Event(eventName: String, jsonParams: String) {
        try {
            tracker.trackEvent(
                event = Ga4EventWrapper(
                    AnalyticsEvent(
                        name = eventName,
                        params = jsonToMap(JSONObject(jsonParams)),
                        isPrivacyFriendly = false
                    )
                )
            )
        } catch (e: Exception) {
            // Failures are ignored
        }
    }

    @JavascriptInterface
    fun logTrackingEvent(eventName: String, jsonParams: String, jsonOptions: String) {
        // getBoolean throws when isPrivacyFriendly is missing or not a boolean, so the whole event
        // is then dropped; logGa4Event instead always sends false.
        try {
            tracker.trackEvent(
                event = Ga4EventWrapper(
                    AnalyticsEvent(
                        name = eventName,
                        params = jsonToMap(JSONObject(jsonParams)),
                        isPrivacyFriendly = JSONObject(jsonOptions).getBoolean("isPrivacyFriendly")
                    )
                )
            )
        } catch (e: Exception) {
            // Failures are ignored
        }
    }

    @JavascriptInterface
    fun setUserProperty(name: String, value: String) {
        try {
            userProperties.invoke(WebViewProperty(name, value))
        } catch (e: Exception) {
            // Failures are ignored
        }
    }

    @JavascriptInterface
    fun trackEvent(action: String, category: String, label: String?) {
        try {
            tracker.trackEvent(WebViewEvent(action, category, label))
        } catch (e: Exception) {
            // Failures are ignored
        }
    }

    @JavascriptInterface
    fun trackScreenName(screenName: String) {
        try {
            // For example, screenName "cart" with a source value "s" becomes "cart_s".
            val fullScreenName = if (screenSource != LoginScreenViewSource.UNKNOWN) {
                "${screenName}_${screenSource.source}"
            } else {
                screenName
            }

            // The check uses the unsuffixed name, so the source suffix cannot affect which screen
            // type is chosen.
            if (screenName.contains("order_thank_you")) {
                tracker.trackScreen(ThankYouScreen(fullScreenName))
            } else {
                tracker.trackScreen(
                    WebViewScreen(fullScreenName)
                )
            }
        } catch (e: Exception) {
            // Failures are ignored
        }
    }

    /**
     * Converts only the top level: nested objects and arrays stay as JSON values, and explicit
     * nulls are removed, so {"a":1,"b":null} yields {a=1}.
     */
    private fun jsonToMap(json: JSONObject): Map<String, Any> {
        return json.keys()
            .asSequence()
            .associateWith { json.get(it) }
            .filterValues { it != JSONObject.NULL }
    }
}
