/*
 * Holds a text-and-image block: required content text, an optional title, an optional CdnImage
 * wrapper, and a call to action that may carry sitemap or external CTA data.
 */
package app.hemingway

import app.analytics.core.Operation

data class TextImageBlocks(
    val content: String,
    val image: Image?,
    val title: String?,
    val callToAction: CallToAction?
) : Operation.GraphQlData {
    data class Image(
        val __typename: String,
        val hemingwayImage: CdnImage
    )

    data class CallToAction(
        val __typename: String,
        val hemingwaySitemapCtas: SitemapCtas?,
        val hemingwayExternalCtas: ExternalCta?
    )
}
