package urlcheck

import app.url.contracts.IsDomainBlockedUseCase
import app.url.contracts.IsUriSuspiciousUseCase

/** The check of a URI that must not be loaded, under the name `AllowedUriCheck` implements. */
typealias IsUriNotAllowedUseCase = IsUriSuspiciousUseCase

/** The host check `AllowedUriCheck` asks (its `isNotAllowedHostUseCase`): the domain firewall. */
typealias ProductCatalogProvider = IsDomainBlockedUseCase

/**
 * Tells whether a text is a URL that can be opened.
 */
interface IsValidUrlUseCase {
    operator fun invoke(input: String): Boolean
}
