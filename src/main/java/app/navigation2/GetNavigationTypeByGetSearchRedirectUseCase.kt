/*
 * Picks the search destination for a search-redirect string. The node is loaded through
 * GetSitemapNodeByGetSearchRedirectUseCase. A failed result or a null node falls back to
 * SearchResults. Otherwise the node's presentation format decides: only a VisualPresentation node
 * that passes the critical-blocks check opens Storefront, and every other case opens
 * CatalogSearch.
 */
package app.navigation2

import app.content.model.PageType
import app.content.model.SuspendFunction2
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.common.domain.SitemapNode
import hemingway.GetHemingwayCriticalListUseCase
import search.SearchDestination

class GetNavigationTypeByGetSearchRedirectUseCase(
    private val getSitemapNodeByGetSearchRedirectUseCase: GetSitemapNodeByGetSearchRedirectUseCase,
    private val getHemingwayCriticalListUseCase: GetHemingwayCriticalListUseCase
) : SuspendFunction2<String, SearchDestination> {

    override suspend operator fun invoke(input: String): SearchDestination {

        val navigationTypeResult = getSitemapNodeByGetSearchRedirectUseCase(input)

        if (navigationTypeResult !is Result.Success) return SearchDestination.SearchResults

        val value = navigationTypeResult.value ?: return SearchDestination.SearchResults

        return getNavigationType(value, value.presentationFormat)
    }

    suspend fun getNavigationType(
        sitemapNode: SitemapNode,
        presentationFormat: PageType
    ) =
        when (presentationFormat) {
            // A VisualPresentation node without an article, or one the critical list rejects,
            // still ends in CatalogSearch rather than SearchResults.
            PageType.VisualPresentation -> if (sitemapNode.checkCriticalBlocks()) {
                SearchDestination.Storefront(sitemapNode)
            } else {
                SearchDestination.CatalogSearch(sitemapNode)
            }

            PageType.FilterPresentation -> SearchDestination.CatalogSearch(sitemapNode)
            PageType.Top10Presentation -> SearchDestination.CatalogSearch(sitemapNode)
            else -> SearchDestination.CatalogSearch(sitemapNode)
        }

    /**
     * Returns false for a null node or a null article without calling the use case. Otherwise it
     * returns the critical-list answer for the node's relativeUrl.
     */
    suspend fun SitemapNode?.checkCriticalBlocks(): Boolean {
        if (this?.article == null) return false
        return getHemingwayCriticalListUseCase(relativeUrl)
    }
}
