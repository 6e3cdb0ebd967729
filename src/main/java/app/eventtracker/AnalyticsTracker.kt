package app.eventtracker

/** The app's analytics tracker, under the package the cross-sell overlay names it by (as analytics.AnalyticsTracker). */
typealias AnalyticsTracker = app.analytics6.Tracker
