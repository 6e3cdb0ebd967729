package deeplink

import android.net.Uri
import app.di2.PathUrlBuilder
import eu.telmetix.shop.deeplinkresolver.domain.models.DeeplinkDestination

/**
 * Resolves a link of the web shop (or one of the app's own) to the place in the app that shows it
 * (the in-store scanner's view model and the deeplink screen ask it).
 */
interface DeeplinkResolver {
    suspend fun resolve(url: String): DeeplinkDestination
}

/**
 * The resolver as far as the tree holds its rules (the deeplink resolver's own module stands only
 * as its models): a product's link, as the app builds it (`ProductLinkBuilder.shareUrl`,
 * `product/{id}` after the locale), leads to the product; the e-mailed password reset link, the
 * page that sets a new password (the reset screen's argument `setNewPasswordUrl`, here under the
 * stand-in's path for it), leads to the reset screen with the link itself, as `DeeplinkViewModel`
 * hands the destination's URL on; any other link to its site-map node, which the deeplink screen
 * looks up by its relative URL (`DeeplinkViewModel.kt`). A store's check-in code (the stand-in's
 * `check-in/{storeId}`) leads to that store's check-in. A link to the customer service's chat page
 * (under the stand-in's path for it, `chat`) leads to the chat, with the page as its web chat's URL.
 * The app's own links (scheme `exampleshop`, as the AR flow's code opens them on `MainActivity`):
 * `exampleshop://search/{slug}?title={title}` leads to the catalog search of that slug under that
 * title, `exampleshop://ar/{productId}` to that product's AR flow.
 */
class PathDeeplinkResolver(private val urlBuilder: PathUrlBuilder) : DeeplinkResolver {
    override suspend fun resolve(url: String): DeeplinkDestination {
        val link = Uri.parse(url)
        val appPath = if (link.scheme == APP_SCHEME) listOfNotNull(link.host) + link.pathSegments else emptyList()
        val path = urlBuilder.relativePath(url).split('/').filter { it.isNotEmpty() }
        return if (appPath.size >= 2 && appPath[0] == "search") {
            DeeplinkDestination.SearchDestination(appPath[1], link.getQueryParameter("title"))
        } else if (appPath.size >= 2 && appPath[0] == "ar") {
            DeeplinkDestination.ArDestination(appPath[1])
        } else if (path.size >= 2 && path[0] == "product") {
            DeeplinkDestination.ProductDestination(path[1])
        } else if (path.size >= 2 && path[0] == STORE_CHECK_IN_PAGE) {
            DeeplinkDestination.StoreCheckInDestination(path[1])
        } else if (path.lastOrNull() == SET_NEW_PASSWORD_PAGE) {
            DeeplinkDestination.ResetPasswordDestination(url)
        } else if (path.lastOrNull() == CHAT_PAGE) {
            DeeplinkDestination.ChatDestination(url)
        } else {
            DeeplinkDestination.SiteMapNodeDestination(url)
        }
    }

    private companion object {
        const val APP_SCHEME = "exampleshop"
        const val SET_NEW_PASSWORD_PAGE = "set-new-password"
        const val STORE_CHECK_IN_PAGE = "check-in"
        const val CHAT_PAGE = "chat"
    }
}
