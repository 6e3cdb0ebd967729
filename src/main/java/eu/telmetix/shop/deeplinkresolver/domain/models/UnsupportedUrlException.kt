/*
 * Sealed base whose subclasses each expose the unsupported URL, allowing exhaustive when checks.
 */
package eu.telmetix.shop.deeplinkresolver.domain.models

sealed class UnsupportedUrlException : Exception() {
    abstract val url: String
}
