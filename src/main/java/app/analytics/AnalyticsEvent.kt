/*
 * Exposes app.analytics.events.AnalyticsEvent under this package, so its code can name it without
 * an import.
 */
package app.analytics

typealias AnalyticsEvent = app.analytics.events.AnalyticsEvent
