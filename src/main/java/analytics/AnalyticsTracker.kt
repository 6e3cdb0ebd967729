package analytics

/**
 * The tracker that screens hand their events and screens to, as tracking.AnalyticsTracker names it.
 */
typealias AnalyticsTracker = app.analytics6.Tracker
