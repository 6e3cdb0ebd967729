/*
 * Lets package analytics refer to the app's analytics6 Tracker by the name Tracker.
 */
package analytics

typealias Tracker = app.analytics6.Tracker
