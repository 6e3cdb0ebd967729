/*
 * Holds one product as nested immutable values: a required id, name, primary image, sales price
 * and availability, plus an optional promo icon, choice badge, review data, energy label, grouped
 * prices, list price, delivery flag and brand. Every nullable field stands for a part that may be
 * absent, so each must be checked before use. PricesAdapter in this package reads and writes the
 * Prices group.
 */
package app.hemingway

import android.net.Uri
import app.graphql.AvailabilityState2
import app.graphql.CoolbluesChoiceContentType2
import app.product.graphql.HighAndLowImage
import app.product.graphql.Review

data class HemingwayProduct(
        val id: Int,
        val name: String,
        val primaryImage: PrimaryImage,
        val promoIcon: PromoIcon?,
        val coolbluesChoice: CoolbluesChoice?,
        val reviewMetaData: ReviewMetaData?,
        val energyLabel: EnergyLabel?,
        val prices: Prices?,
        val salesPrice: SalesPrice1,
        val listPrice: ListPrice1?,
        val availabilityState: AvailabilityState2,
        val deliveryProposition: DeliveryProposition?,
        val brand: Brand?
) : bb.h0_2.a_2 {

    /**
     * Each __typename field keeps the concrete type name from the response next to the typed
     * content.
     */
    data class PrimaryImage(
        val __typename: String,
        val id: String,
        val highAndLowImage: HighAndLowImage
    )

    data class PromoIcon(
        val displayText: String?,
        val image: Image?
    )

    data class Image(
        val __typename: String,
        val hemingwayImage: CdnImage
    )

    data class CoolbluesChoice(
        val content: Content?
    )

    /** The name that ContentAdapter2 gives this choice object. */
    typealias StoreChoice = CoolbluesChoice

    data class Content(
        val type: CoolbluesChoiceContentType2?
    )

    data class ReviewMetaData(
        val __typename: String,
        val review: Review
    )

    data class EnergyLabel(
        val image: Image1?,
        val short: String?,
        val specification: Specification?
    )

    /**
     * Unlike Specification, whose link may be null, the link here is required once an Image1
     * exists.
     */
    data class Image1(
        val id: String,
        val extendedEnergyLabelImage: Uri
    )

    data class Specification(
        val absoluteUrl: Uri?
    )

    /**
     * PricesAdapter fills this from the keys salesPrice, listPrice and msrp and leaves null any
     * price it never reads.
     */
    data class Prices(
        val salesPrice: SalesPrice?,
        val listPrice: ListPrice?,
        val msrp: Msrp?
    )

    data class SalesPrice(
        val __typename: String,
        val salesPrice: product.SalesPrice
    )

    data class ListPrice(
        val includingVat: Double
    )

    data class Msrp(
        val includingVat: Double
    )

    /**
     * Same shape as SalesPrice, but it is held directly on the product and is required, while the
     * one inside Prices may be null.
     */
    data class SalesPrice1(
        val __typename: String,
        val salesPrice: product.SalesPrice
    )

    /**
     * Same shape as ListPrice, and it may be null independently of Prices.listPrice.
     */
    data class ListPrice1(
        val includingVat: Double
    )

    data class DeliveryProposition(
        val hasNextDayDelivery: Boolean?
    )

    data class Brand(
        val name: String?
    )
}
