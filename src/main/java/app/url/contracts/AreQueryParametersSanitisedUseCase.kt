package app.url.contracts

import java.net.URI

/**
 * Tells whether every query parameter of a URI is safe: true when none of them is suspicious.
 */
interface AreQueryParametersSanitisedUseCase {
    suspend operator fun invoke(queryParametersUri: URI): Boolean
}
