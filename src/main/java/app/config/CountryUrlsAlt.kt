package app.config

/**
 * Second set of per-country URLs with the same layout.
 */
class CountryUrlsAlt(
	val nlUrl : String,
	val beUrl : String,
	val deUrl : String,
)
