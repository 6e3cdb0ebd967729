/*
 * Picks the search destination for a relative URL, by loading its sitemap node and mapping the
 * node's presentation format. A failed lookup or a missing node gives SearchResults. A
 * VisualPresentation node opens Storefront only if it has an article and passes the critical-list
 * check. An AdvicePage node always opens Storefront, and everything else gives SearchResults.
 */
package app.navigation2

import app.content.model.PageType
import app.content.model.SuspendFunction2
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.common.domain.SitemapNode
import hemingway.GetHemingwayCriticalListUseCase
import search.SearchDestination

class GetNavigationTypeBySiteMapNodeByRelativeUrlUseCase(
    private val getSitemapNodeByRelativeUrlUseCase: GetSitemapNodeByRelativeUrlUseCase,
    private val getHemingwayCriticalListUseCase: GetHemingwayCriticalListUseCase
) : SuspendFunction2<String, SearchDestination> {

    override suspend operator fun invoke(input: String): SearchDestination {

        // The plain string is wrapped in RelativeUrlQuery to call the query overload.
        val navigationTypeResult = getSitemapNodeByRelativeUrlUseCase(GetSitemapNodeByRelativeUrlUseCase.RelativeUrlQuery(input))

        if (navigationTypeResult !is Result.Success) return SearchDestination.SearchResults

        val value = navigationTypeResult.value ?: return SearchDestination.SearchResults

        return getNavigationType(value, value.presentationFormat)
    }

    suspend fun getNavigationType(
        sitemapNode: SitemapNode,
        presentationFormat: PageType
    ) =
        when (presentationFormat) {
            PageType.VisualPresentation -> {
                if (sitemapNode.checkCriticalBlocks()) SearchDestination.Storefront(sitemapNode) else SearchDestination.SearchResults
            }

            PageType.FilterPresentation -> SearchDestination.SearchResults
            PageType.Top10Presentation -> SearchDestination.SearchResults
            // AdvicePage skips the critical-blocks check that VisualPresentation needs.
            PageType.AdvicePage -> SearchDestination.Storefront(sitemapNode)
            else -> SearchDestination.SearchResults
        }

    /**
     * A null node or a null article yields false without a call. Otherwise it returns the use
     * case's Boolean for relativeUrl.
     */
    suspend fun SitemapNode?.checkCriticalBlocks(): Boolean {
        if (this?.article == null) return false
        return getHemingwayCriticalListUseCase(relativeUrl)
    }
}
