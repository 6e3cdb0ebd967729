/*
 * Holds the data for a product comparison block as nested immutable types. Each
 * ProductComparisonProduct pairs an optional product, call to action and feature list. A product's
 * colour alternatives point to a slimmer Product1 that keeps only id, images and availability. The
 * image types carry a __typename next to a shared ProductImage fragment.
 */
package app.hemingway

import android.net.Uri
import app.graphql.AvailabilityState2
import app.graphql.HemingwayProductComparisonFeatureType
import app.product.graphql.ProductImage

/**
 * Only id is required, so the title, the cart button flag and the product list may all be absent.
 */
data class HemingwayProductComparisonBlock(val id: String, val title: String?, val showAddToCartButton: Boolean?, val productComparisonProducts: List<ProductComparisonProduct>?) : bb.h0_2.a_2 {
    data class ProductComparisonProduct(val title: String?, val product: Product?, val callToAction: CallToAction?, val features: List<Feature>?)
    data class Product(
        val id: Int,
        val name: String,
        val energyLabel: EnergyLabel?,
        val salesPrice: SalesPrice,
        val images: List<Image1>?,
        val colorAlternatives: List<ColorAlternative>?,
        val availabilityState: AvailabilityState2
    )
    data class Image1(val __typename: String, val productImage: ProductImage)
    /**
     * The price is a single value that includes VAT, stored as a Double.
     */
    data class SalesPrice(val includingVat: Double)
    data class EnergyLabel(val image: Image?, val short: String?, val specification: Specification?)
    data class Image(val id: String, val extendedEnergyLabelImage: Uri)
    data class Specification(val absoluteUrl: Uri?)
    /**
     * Pairs the __typename with the HemingwayCallToActionV3 fragment data for the same object.
     */
    data class CallToAction(val __typename: String, val hemingwayCallToActionV3: HemingwayCallToActionV3)
    data class Feature(val title: String?, val type: HemingwayProductComparisonFeatureType?)
    data class ColorAlternative(val color: String, val product: Product1?)
    data class Product1(val id: Int, val images: List<Image2>?, val availabilityState: AvailabilityState2)
    data class Image2(val __typename: String, val productImage: ProductImage)
}

/** The name that the block adapters give this fragment. */
typealias ProductComparisonBlock = HemingwayProductComparisonBlock
