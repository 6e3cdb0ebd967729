/*
 * Lets package Rg refer to the app's analytics6 Tracker by the name Tracker.
 */
package Rg

typealias Tracker = app.analytics6.Tracker
