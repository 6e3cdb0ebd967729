/*
 * Lets callers use price.CurrencyFormatter from the app.currency package.
 */
package app.currency

typealias CurrencyFormatter = price.CurrencyFormatter
