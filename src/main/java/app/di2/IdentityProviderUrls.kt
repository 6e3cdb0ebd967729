package app.di2

/**
 * Only holds an IdentityProviderUrlBuilder; no members use it.
 */
class IdentityProviderUrls(
    private val identityProviderUrlBuilder: IdentityProviderUrlBuilder
)
