package analytics

/**
 * Hands analytics events on to the app's tracker.
 */
class AnalyticsAdapter(private val tracker: Tracker)
