/*
 * A click on a site map CTA, carrying the data held by the component.
 */
package eu.telmetix.shop.selretec.presentation.components

import app.article.block.SiteMapCtaViewData

sealed class SiteMapCtaIntent {
    data class LinkClicked(val siteMapCtaViewData: SiteMapCtaViewData) : SiteMapCtaIntent()
}
