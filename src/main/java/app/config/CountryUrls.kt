/*
 * Holds three immutable URL strings, one per country code named.
 */
package app.config

class CountryUrls(
	val nlUrl : String,
	val beUrl : String,
	val deUrl : String,
)
