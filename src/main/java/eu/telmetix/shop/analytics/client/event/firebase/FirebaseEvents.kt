/*
 * Lets code in this package use the analytics package's WebViewEvent by its short name.
 */
package eu.telmetix.shop.analytics.client.event.firebase

typealias WebViewEvent = eu.telmetix.shop.analytics.event.firebase.WebViewEvent
