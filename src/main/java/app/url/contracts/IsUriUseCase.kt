package app.url.contracts

/**
 * Tells whether a text, such as a query parameter's value, is a URI.
 */
fun interface IsUriUseCase {
    operator fun invoke(value: String): Boolean
}
