/*
 * Holds the analytics Tracker that GateViewModel uses for screen and event tracking.
 */
package app.ralnevan

import app.analytics6.Tracker

class AnalyticsTrackerHolder(val tracker: Tracker)
