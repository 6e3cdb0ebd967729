/*
 * Tracker and AnalyticsTracker are the same analytics6 Tracker type.
 */
package tracking

typealias Tracker = app.analytics6.Tracker

typealias ScreenTracker = app.di3.ScreenTracker

typealias AnalyticsTracker = app.analytics6.Tracker
