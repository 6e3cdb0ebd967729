package eu.telmetix.shop.deeplinkresolver.domain.models

/**
 * Unsupported-URL error for an external deeplink; equality compares the URL.
 */
data class UnsupportedExternalDeeplinkException(override val url: String) : UnsupportedUrlException()
