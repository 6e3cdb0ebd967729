package eu.telmetix.shop.deeplink.presentation

import androidx.lifecycle.viewModelScope
import app.common2.BaseViewModel
import app.content.model.PageType
import app.di2.PathUrlBuilder
import app.deeplink.di.DeeplinkFragmentArgs
import app.navigation2.DeepLinkParamsMapper
import app.deeplinkmodel.DeeplinkResult
import eu.telmetix.shop.deeplinkresolver.domain.models.DeeplinkDestination
import deeplink.DeeplinkResolver
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.common.domain.SitemapNode
import kotlinx.coroutines.launch
import logging.Logger

/**
 * The deeplink screen's view model as far as this tree holds it (`DeeplinkViewModel.kt` is another
 * version): it starts in the loading state its arguments give and hands a destination it was given
 * on to the screen. A URL alone is resolved by the [DeeplinkResolver]; a link to a site-map node
 * is looked up by its relative URL and opened by its page's presentation format, as
 * `DeeplinkViewModel.resolveSitemapNode` does; a link that can't be resolved ends in
 * [DeeplinkState.Error], as an unresolved URL does in `DeeplinkViewModel.handleDeeplink`.
 */
internal class DeeplinkRouteViewModel(
    args: DeeplinkFragmentArgs,
    private val paramsMapper: DeepLinkParamsMapper,
    private val logger: Logger,
    private val resolver: DeeplinkResolver,
    private val sitemapNodes: suspend (String) -> Result<SitemapNode?>,
    private val urlBuilder: PathUrlBuilder,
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
            is DeeplinkState.LoadingUrl -> viewModelScope.launch {
                try {
                    val destination = resolver.resolve(state.deeplinkUrl)
                    logger.info("Deeplink resolved", mapOf("deeplinkUrl" to state.deeplinkUrl, "mapped_destination" to destination.mappedDestination))
                    if (destination is DeeplinkDestination.SiteMapNodeDestination) {
                        resolveSitemapNode(destination.url)
                    } else {
                        sendEvent(destination)
                    }
                } catch (e: Exception) {
                    logger.info("Deeplink destination unknown", mapOf("deeplinkUrl" to state.deeplinkUrl))
                    setState(DeeplinkState.Error)
                }
            }
        }
    }

    /**
     * Opens a site-map node's page by its presentation format, as `DeeplinkViewModel` does: an
     * unknown or failed node goes home; Top 10 and brand pages show their products' search;
     * advice and corporate pages without an article, and the other formats, show the page on the
     * web view; an advice page with an article opens the article screen by its relative URL. Advice
     * hubs go home, as they do with their feature flag off; a corporate page's article (behind the
     * Hemingway navigation flag) and the store pages' screens stand nowhere in this graph, so the
     * screen leaves.
     */
    private suspend fun resolveSitemapNode(url: String) {
        val relativeUrl = urlBuilder.relativePath(url).let { if (!it.startsWith("/")) "/$it" else it }
        val node = (sitemapNodes(relativeUrl) as? Result.Success)?.value
        if (node == null) {
            logger.error("Deeplink: no site-map node for the url", mapOf("absoluteUrl" to url, "relativePath" to relativeUrl))
            sendEvent(DeeplinkDestination.HomeDestination)
            return
        }
        when (node.presentationFormat) {
            PageType.AdviceHub -> sendEvent(DeeplinkDestination.HomeDestination)
            PageType.Top10Presentation, PageType.BrandedPage -> sendEvent(DeeplinkDestination.SearchDestination(node.relativeUrl, node.title))
            PageType.AdvicePage, PageType.CorporatePage ->
                if (node.article == null) {
                    sendEvent(DeeplinkDestination.GenericWebviewDestination(urlBuilder.buildUrl(node.relativeUrl), node.title))
                } else if (node.presentationFormat == PageType.AdvicePage) {
                    sendEvent(DeeplinkDestination.ContentDestination(DeeplinkResult.SelreTec(node.relativeUrl)))
                } else {
                    setState(DeeplinkState.Error)
                }
            PageType.StorePage -> setState(DeeplinkState.Error)
            else -> sendEvent(DeeplinkDestination.GenericWebviewDestination(urlBuilder.buildUrl(node.relativeUrl), node.title))
        }
    }

    fun interface Factory {
        fun create(args: DeeplinkFragmentArgs): DeeplinkRouteViewModel
    }
}
