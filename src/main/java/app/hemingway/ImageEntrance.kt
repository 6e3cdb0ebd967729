/*
 * Holds an image entrance: an optional call to action, description and image. Each nested type
 * keeps its __typename next to the fragment data it wraps.
 */
package app.hemingway

import com.apollographql.apollo3.api.Fragment

data class ImageEntrance(
    val callToAction: CallToAction?,
    val description: String?,
    val image: Image?,
) : Fragment.Data {
    override fun toString(): String {
        return "ImageEntrance(callToAction=$callToAction, description=$description, image=$image)"
    }

    data class CallToAction(
        val typename: String,
        val sitemapCtas: SitemapCtas?,
        val externalCtas: ExternalCta?,
    ) {
        /**
         * The labels in this text differ from the property names: typename prints as __typename,
         * sitemapCtas as hemingwaySitemapCtas and externalCtas as hemingwayExternalCtas.
         */
        override fun toString(): String {
            return "CallToAction(__typename=$typename, hemingwaySitemapCtas=$sitemapCtas, hemingwayExternalCtas=$externalCtas)"
        }
    }

    data class Image(
        val typename: String,
        val image: CdnImage,
    ) {
        override fun toString(): String {
            return "Image(__typename=$typename, hemingwayImage=$image)"
        }
    }
}
