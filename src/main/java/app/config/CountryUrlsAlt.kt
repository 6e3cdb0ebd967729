/*
 * Holds three immutable strings, one per named country, with no validation.
 */
package app.config

class CountryUrlsAlt(
	val netherlands : String,
	val belgium : String,
	val germany : String,
)
