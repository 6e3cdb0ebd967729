/*
 * Holds a parsed highlighted product block: its id, optional texts, and optional nested image,
 * product and call-to-action wrappers. Each wrapper keeps the response's __typename next to the
 * fragment data it carries, which is a CdnImage2, a HemingwayProduct or a HemingwayCallToActionV3.
 */
package app.hemingway

import app.analytics.core.Operation

data class HemingwayHighlightedProductBlock(
    val id: String,
    val title: String?,
    val descriptionTitle: String?,
    val description: String?,
    val highlightedProductImage: HighlightedProductImage?,
    val product: Product?,
    val callToAction: CallToAction?
) : Operation.GraphQlData {
    data class HighlightedProductImage(
        val image: Image
    )

    data class Image(
        val __typename: String,
        val cdnImage: CdnImage2
    )

    data class Product(
        val __typename: String,
        val hemingwayProduct: HemingwayProduct
    )

    data class CallToAction(
        val __typename: String,
        val hemingwayCallToActionV3: HemingwayCallToActionV3
    )
}

/** The name that the block adapters give this fragment. */
typealias HighlightedProductBlock = HemingwayHighlightedProductBlock
