package app.config

/**
 * The basket's path on the web shop for each language; null leaves the path out.
 */
class BasketPaths(
	val english: String? = null,
	val french: String? = null,
	val german: String? = null,
	val dutch: String? = null,
)
