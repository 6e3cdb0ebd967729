package misato

import app.analytics6.Tracker

/**
 * Wraps the tracker in its own type so it can be passed and injected as a single value.
 */
internal class AnalyticsTrackerHolder(val analyticsTracker: Tracker)

/** The schedule set-up's tracker, as the view model names it. */
internal typealias SetupSyviTroAnalyticsTracker = AnalyticsTrackerHolder

/** A screen view, as the schedule set-up records it. */
internal fun Tracker.trackScreenView(screen: app.executor.BaseItemViewState) = trackScreen(screen)
