package app.di2

/**
 * Only holds an IdentityProviderUrlBuilder, which the login's authorize URL is built with.
 */
class IdentityProviderUrls(
    val identityProviderUrlBuilder: IdentityProviderUrlBuilder
)
