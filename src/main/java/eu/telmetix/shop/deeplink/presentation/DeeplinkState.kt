/*
 * Describes a deeplink as failed or loading. Each loading variant carries the URL with an optional
 * host and encoded query, and one variant also carries a DeeplinkDestination.
 */
package eu.telmetix.shop.deeplink.presentation

import eu.telmetix.shop.deeplinkresolver.domain.models.DeeplinkDestination

internal sealed interface DeeplinkState {
    data object Error : DeeplinkState

    /**
     * Lets callers read the URL without knowing which variant they hold.
     */
    sealed interface Loading : DeeplinkState {
        val deeplinkUrl: String
    }

    data class LoadingUrl(
        override val deeplinkUrl: String,
        val deeplinkHost: String?,
        val deeplinkEncodedQuery: String?,
    ) : Loading

    data class LoadingDestination(
        val deeplinkDestination: DeeplinkDestination,
        override val deeplinkUrl: String,
        val deeplinkHost: String?,
        val deeplinkEncodedQuery: String?,
    ) : Loading
}
