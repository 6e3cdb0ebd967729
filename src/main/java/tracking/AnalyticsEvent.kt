package tracking

/** The event the Firebase event tracker builds, under the name the tracker imports. */
typealias AnalyticsEvent = events.AnalyticsEvent
