/*
 * Holds one web view analytics event, with an optional label and an optional map of extra
 * parameters.
 */
package eu.telmetix.shop.analytics.event.firebase

import analytics.AnalyticsEvent

import androidx.annotation.Keep

@Keep
data class WebViewEvent(
    val action: String,
    val category: String,
    val label: String?,
    val customParams: Map<String, Any>? = null
) : AnalyticsEvent
