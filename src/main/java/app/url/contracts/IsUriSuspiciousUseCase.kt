package app.url.contracts

import java.net.URI

/**
 * Tells whether a URI must not be loaded: true for a suspicious one.
 */
interface IsUriSuspiciousUseCase {
    operator fun invoke(uri: URI): Boolean
}
