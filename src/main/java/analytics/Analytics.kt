package analytics

/** The app's tracker under the name the filter screen injects it by. */
typealias Analytics = app.analytics6.Tracker
