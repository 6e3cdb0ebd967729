/*
 * Holds one product's response data as an immutable data class, with a nested class for each
 * object-typed field, such as Brand, which BrandAdapter reads and writes. Nullable properties may
 * be absent. Non-null ones such as id, name, salesPrice, primaryImage and productType must always
 * be supplied when constructing it.
 */
package app.catalog.search2

import android.net.Uri
import app.analytics.core.GraphQlResponse
import app.graphql.AvailabilityState2
import app.product.graphql.ProductReviewSummary

data class WishListProduct(val id: Int, val name: String, val availabilityState: AvailabilityState2, val highlights: List<String?>?, val salesPrice: SalesPrice, val listPrice: ListPrice?, val deliveryProposition: DeliveryProposition?, val primaryImage: PrimaryImage, val promoIcon: PromoIcon?, val personalPrice: PersonalPrice?, val reviewMetaData: ReviewMetaData?, val coolbluesChoice: CoolbluesChoice?, val productType: ProductType, val energyLabel: EnergyLabel?, val brand: Brand?) : GraphQlResponse.GraphQlData {
    data class SalesPrice(val includingVat: Double)
    data class ListPrice(val includingVat: Double)
    data class DeliveryProposition(val hasNextDayDelivery: Boolean?)
    data class PrimaryImage(val __typename: String, val id: String, val image: app.product.graphql.Image)
    /**
     * Image and Image1 have identical fields yet are distinct classes, so a value of one cannot be
     * passed where the other is expected.
     */
    data class Image(val __typename: String, val image: app.product.graphql.Image)
    data class PromoIcon(val displayText: String?, val image: Image?)
    /**
     * The price and the discount are separate Price and Discount objects, each holding only an
     * includingVat amount.
     */
    data class PersonalPrice(val price: Price, val discount: Discount, val labelText: String?)
    data class Price(val includingVat: Double)
    data class Discount(val includingVat: Double)
    data class ReviewMetaData(val __typename: String, val productReviewSummary: ProductReviewSummary)
    data class CoolbluesChoice(val content: Content?)
    data class Content(val title: String?)
    data class ProductType(val productTypeId: String?)
    data class EnergyLabel(val short: String?, val image: Image1?, val specification: Specification?)
    data class Image1(val __typename: String, val image: app.product.graphql.Image)
    data class Specification(val absoluteUrl: Uri?)
    data class Brand(val id: String, val name: String?)
}
