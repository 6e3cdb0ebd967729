package misato

import app.analytics6.Tracker

/**
 * Wraps the tracker in its own type so it can be passed and injected as a single value.
 */
internal class AnalyticsTrackerHolder(val analyticsTracker: Tracker)
