package analytics.ga4

import app.analytics.events.AnalyticsEvent
import shop.marker.Marker

/**
 * Ga4WebViewEvent is a wrapper around the given [ga4Event]
 */
data class Ga4WebViewEvent(val ga4Event: AnalyticsEvent) : Marker
