package eu.telmetix.shop.deeplink.presentation

import app.common2.BaseViewModel
import app.deeplink.di.DeeplinkFragmentArgs
import app.navigation2.DeepLinkParamsMapper
import eu.telmetix.shop.deeplinkresolver.domain.models.DeeplinkDestination
import logging.Logger

/**
 * The deeplink screen's view model as far as this tree holds it (`DeeplinkViewModel.kt` is another
 * version): it starts in the loading state its arguments give and hands a destination it was given
 * on to the screen. No resolver from a URL to a destination stands in the tree, so a URL alone
 * ends in [DeeplinkState.Error], as an unresolved URL does in `DeeplinkViewModel.handleDeeplink`.
 */
internal class DeeplinkRouteViewModel(
    args: DeeplinkFragmentArgs,
    private val paramsMapper: DeepLinkParamsMapper,
    private val logger: Logger,
) : BaseViewModel<DeeplinkState, DeeplinkDestination>(
    args.deeplinkDestination?.let {
        DeeplinkState.LoadingDestination(it, args.url, args.deeplinkHost, args.deeplinkEncodedQuery)
    } ?: DeeplinkState.LoadingUrl(args.url, args.deeplinkHost, args.deeplinkEncodedQuery),
) {

    private val isExternalCaller = args.isExternalCaller

    /** Does nothing unless the state is a loading one, as `StartDeeplink.kt` does. */
    fun startDeeplink() {
        val state = state.value as? DeeplinkState.Loading ?: return
        val deeplinkParams = paramsMapper.mapQuery(DeepLinkParamsMapper.Params(state.deeplinkUrl, isExternalCaller))
        if (deeplinkParams != null) {
            logger.info("Deeplink received", deeplinkParams)
        } else {
            logger.info("Deeplink received with malformed URL", mapOf("deeplinkUrl" to state.deeplinkUrl))
        }
        when (state) {
            is DeeplinkState.LoadingDestination -> {
                logger.info(
                    "Deeplink resolved",
                    (deeplinkParams ?: mapOf("deeplinkUrl" to state.deeplinkUrl)) +
                        ("mapped_destination" to state.deeplinkDestination.mappedDestination),
                )
                sendEvent(state.deeplinkDestination)
            }
            is DeeplinkState.LoadingUrl -> {
                logger.info("Deeplink destination unknown", mapOf("deeplinkUrl" to state.deeplinkUrl))
                setState(DeeplinkState.Error)
            }
        }
    }

    fun interface Factory {
        fun create(args: DeeplinkFragmentArgs): DeeplinkRouteViewModel
    }
}
