package deeplink

import app.di2.PathUrlBuilder
import eu.telmetix.shop.deeplinkresolver.domain.models.DeeplinkDestination

/**
 * Resolves a link of the web shop to the place in the app that shows it (the in-store scanner's
 * view model and the deeplink screen ask it).
 */
interface DeeplinkResolver {
    suspend fun resolve(url: String): DeeplinkDestination
}

/**
 * The resolver as far as the tree holds its rules (the deeplink resolver's own module stands only
 * as its models): a product's link, as the app builds it (`ProductLinkBuilder.shareUrl`,
 * `product/{id}` after the locale), leads to the product; any other link to its site-map node,
 * which the deeplink screen looks up by its relative URL (`DeeplinkViewModel.kt`).
 */
class PathDeeplinkResolver(private val urlBuilder: PathUrlBuilder) : DeeplinkResolver {
    override suspend fun resolve(url: String): DeeplinkDestination {
        val path = urlBuilder.relativePath(url).split('/').filter { it.isNotEmpty() }
        return if (path.size >= 2 && path[0] == "product") {
            DeeplinkDestination.ProductDestination(path[1])
        } else {
            DeeplinkDestination.SiteMapNodeDestination(url)
        }
    }
}
