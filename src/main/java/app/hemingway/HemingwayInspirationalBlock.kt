/*
 * Holds an inspirational block as nested immutable data classes: a block has slides, each slide
 * may carry a product, a mobile image and highlights, and a highlight may point to another slide
 * by number and carry a call to action and mobile coordinates.
 */
package app.hemingway

import app.analytics.core.GraphQlFragment as Data
import app.graphql.HemingwayInspirationalBlockHighlightType

/**
 * Only id is non-null here; title, the slides list and each slide inside that list may all be
 * null.
 */
data class HemingwayInspirationalBlock(
    val id: String,
    val title: String?,
    val slides: List<Slide?>?
): Data.GraphQlData {

    data class CallToAction(
        val __typename: String,
        val hemingwayCallToActionV3: HemingwayCallToActionV3
    )

    /**
     * Every field of Highlight is nullable, so code reading it has to handle absent values.
     */
    data class Highlight(
        val type: HemingwayInspirationalBlockHighlightType?,
        val title: String?,
        val description: String?,
        val linkToSlide: Int?,
        val callToAction: CallToAction?,
        val mobileCoordinates: MobileCoordinates?
    )

    data class Image(val __typename: String, val cdnImageHigh: CdnImageHigh)

    data class MobileCoordinates(
        val x: Double?,
        val y: Double?
    )

    data class MobileImage(
        val image: Image
    )

    data class Product(
        val __typename: String, val hemingwayProduct: HemingwayProduct
    )

    data class Slide(
        val title: String?,
        val product: Product?,
        val mobileImage: MobileImage?,
        val highlights: List<Highlight>?
    )
}

/** The name that the block adapters give this fragment. */
typealias InspirationalBlock = HemingwayInspirationalBlock
