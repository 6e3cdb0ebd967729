package events

/**
 * One event as the Firebase event tracker hands it to Firebase: its [category], [action] (which,
 * normalised, becomes the event's name), an optional [label] and the extra parameters sent next to
 * them (null when there are none).
 */
data class AnalyticsEvent(
    @JvmField val category: String,
    @JvmField val action: String,
    @JvmField val label: String?,
    @JvmField val customParams: Map<String, Any>?,
)
