package energy.insights.presentation

import app.analytics6.Tracker

/** The insights screen's screen view and taps. */
class InsightsTracker(val analytics: Tracker)
