/*
 * Gives Ga4WebViewEvent the second name Ga4EventWrapper in package analytics.ga4.
 */
package analytics.ga4

typealias Ga4EventWrapper = Ga4WebViewEvent
