package app.analytics.events

/**
 * One analytics event as the event mappers build it: the event [name], its parameters (a null
 * value is sent as a key without a value) and whether the event may be sent without the user's
 * consent to tracking.
 */
data class AnalyticsEvent(
    val name: String,
    val params: Map<String, Any?>,
    val isPrivacyFriendly: Boolean = false,
)

typealias TrackingEvent = AnalyticsEvent
