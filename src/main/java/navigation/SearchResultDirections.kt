package navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.mainscreen.ActionGlobalDeepLink
import eu.telmetix.shop.R
import eu.telmetix.shop.common.domain.SitemapNode

/*
 * The search results screens' directions, which the tree holds nowhere, to the main graph's
 * destinations.
 */

/** The catalog search results of the category page [basePath], under [label]. */
@Suppress("FunctionName")
fun CatalogSearchDirections(basePath: String?, label: String?): NavDirections =
    Directions(R.id.catalogSearchFragment, "pathSearchQuery" to basePath, "title" to label)

/** The cross-sell overlay of the product [articleNumber]. */
@Suppress("FunctionName")
fun CrossSellDirections(articleNumber: String): NavDirections = Directions(R.id.toCrossSell, "productId" to articleNumber)

/**
 * The storefront page of [sitemapNode]: the graph holds no page of its own for it, so its relative
 * URL goes to the deep-link screen, which opens a site-map node by its presentation format.
 */
@Suppress("FunctionName")
fun SelreTecDirections(sitemapNode: SitemapNode): NavDirections = ActionGlobalDeepLink(sitemapNode.relativeUrl)

/** The home tab, with the search to keep ([saveSearch]) as its argument. */
@Suppress("FunctionName")
fun HomeDirections(saveSearch: String?): NavDirections = Directions(R.id.home, "saveSearch" to saveSearch)

/** A navigation to [actionId] with [arguments]. */
private class Directions(override val actionId: Int, private vararg val pairs: Pair<String, Any?>) : NavDirections {
    override val arguments get() = bundleOf(*pairs)
}
