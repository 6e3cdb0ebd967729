/*
 * Effect opening a URL; toString labels it an embedded-browser navigation.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeEffect

internal data class NavigateToUrlInBrowser(
    val url: String
) : HomeEffect {
    override fun toString(): String = "ToUrlInEmbeddedBrowser(url=$url)"
}
