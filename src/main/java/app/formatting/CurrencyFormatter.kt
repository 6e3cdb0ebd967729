/*
 * Lets this package name price.CurrencyFormatter; both names denote one type.
 */
package app.formatting

typealias CurrencyFormatter = price.CurrencyFormatter
