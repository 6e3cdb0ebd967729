/*
 * Intents this detail screen sends its view model; the only one is a site map link click carrying
 * its view data.
 */
package eu.telmetix.shop.selretec.presentation.blocks.textimage

import contract.UiAction
import app.article.block.SiteMapCtaViewData

sealed class TextImageDetailIntent : UiAction {
    data class OnLinkClicked(val siteMapCtaViewData: SiteMapCtaViewData) : TextImageDetailIntent()
}
