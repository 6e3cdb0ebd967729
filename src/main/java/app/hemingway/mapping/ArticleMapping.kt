/*
 * Extension mappers that turn Hemingway link fragments into Link2 values and entrance display
 * types into EntranceDisplayStyle, each picking one case and falling back when nothing matches.
 */
package app.hemingway.mapping

import app.content.blocks2.EntranceDisplayStyle
import app.content.model.Link2
import app.content.model.LinkType
import app.graphql.HemingwayEntranceDisplayTypeV3
import app.hemingway.HemingwayLinkV3

// The link fragments under the names that this mapper reads them by.
private val HemingwayLinkV3.sitemapLink get() = hemingwaySitemapLinkV3
private val HemingwayLinkV3.externalLink get() = hemingwayExternalLinkV3
private val HemingwayLinkV3.internalLink get() = hemingwayInternalLinkV3

/**
 * Checks the fragments in a fixed order: sitemap link, then external, then internal. An external
 * or internal link without a title is skipped, and null comes back when none applies. The !! calls
 * are needed because the extension getters above cannot be smart-cast.
 */
fun HemingwayLinkV3.toLink(): Link2? {
    return when {
        sitemapLink != null -> {
            val sitemapNode = sitemapLink!!.sitemapNode

            var relativeUrl = sitemapNode.relativeUrl
            // Filter pages get a filter segment without doubling the slash: "/shop/" and "/shop"
            // both become "/shop/filter".
            if (sitemapLink!!.isFilterPage == true) {
                relativeUrl = if (relativeUrl.endsWith("/")) {
                    "$relativeUrl${"filter"}"
                } else {
                    "$relativeUrl${"/filter"}"
                }
            }

            Link2(
                title = sitemapLink!!.title ?: sitemapNode.title,
                relativeUrl = relativeUrl
            )
        }

        externalLink?.title != null -> Link2(
            title = externalLink!!.title!!,
            relativeUrl = externalLink!!.absoluteUrl,
            type = LinkType.EXTERNAL

        )

        internalLink?.title != null -> Link2(
            title = internalLink!!.title!!,
            relativeUrl = internalLink!!.absoluteUrl,
            type = LinkType.INTERNAL
        )

        else -> null
    }
}

/**
 * The receiver may be null; null and any type not listed here map to DEFAULT.
 */
fun HemingwayEntranceDisplayTypeV3?.toDisplayStyle(): EntranceDisplayStyle =
    when (this) {
        HemingwayEntranceDisplayTypeV3.Default -> EntranceDisplayStyle.DEFAULT
        HemingwayEntranceDisplayTypeV3.Emphasised -> EntranceDisplayStyle.EMPHASISED
        HemingwayEntranceDisplayTypeV3.WithDescription -> EntranceDisplayStyle.WITH_DESCRIPTION
        HemingwayEntranceDisplayTypeV3.WithProCon -> EntranceDisplayStyle.WITH_PRO_CON
        HemingwayEntranceDisplayTypeV3.Pill -> EntranceDisplayStyle.PILL
        else -> EntranceDisplayStyle.DEFAULT
    }
