package app.charging3

import app.analytics6.Tracker

/**
 * Holds its tracker privately and shows no members of its own.
 */
class ChargingAnalytics(private val analyticsTracker: Tracker)
