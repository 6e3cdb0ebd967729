/*
 * Makes app.di3.EventTracker importable from app.analytics6 as the same type, not a new one.
 */
package app.analytics6

typealias EventTracker = app.di3.EventTracker
