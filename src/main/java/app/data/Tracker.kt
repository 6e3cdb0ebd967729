/*
 * Exposes the analytics tracker app.analytics6.Tracker under app.data.
 */
package app.data

typealias Tracker = app.analytics6.Tracker
