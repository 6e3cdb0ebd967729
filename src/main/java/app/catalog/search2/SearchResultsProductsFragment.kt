/*
 * Holds one page of search results as a tree of immutable data classes. The top-level class
 * carries the paging counters and a list of Product entries, and each Product points into the
 * nested classes below for price, image, labels, promo icons, delivery, availability and editorial
 * content. None of the types has behaviour beyond data-class equality, copy and toString, and no
 * state is shared or mutated. Every value is built bottom-up, nested objects first, and a nullable
 * field is one that consumers must handle as absent.
 */
package app.catalog.search2

import android.net.Uri
import app.analytics.core.GraphQlFragment.GraphQlData
import app.graphql.AvailabilityState
import app.graphql.CoolbluesChoiceContentType
import app.graphql.EnergyLabelShortText
import app.graphql.ProductLabelType
import app.graphql.SearchPromoIconType
import app.product.graphql.HighAndLowImage
import java.time.ZonedDateTime

/**
 * GraphQL fragment data for one page of search result products.
 */
data class SearchResultsProductsFragment(
    val resultCount: Int,
    val pageCount: Int,
    val currentPage: Int,
    val pageSize: Int,
    val products: List<Product>,
) : GraphQlData {
    /**
     * One entry in products. There are two similar fields: the top-level coolbluesChoice holds
     * only a title, while product.coolbluesChoice reaches full Content. Both must be checked
     * separately.
     */
    data class Product(
        val __typename: String,
        val id: String,
        val name: String,
        val salesPrice: SalesPrice,
        val product: Product1?,
        val primaryImage: PrimaryImage,
        val canBeDeliveredNextDay: Boolean,
        val isComposed: Boolean,
        val reviewMetadata: ReviewMetadata,
        val highlights: List<String>,
        val availableForPickupAtStores: List<String>,
        val listPrice: ListPrice?,
        val productType: ProductType?,
        val energyLabel: EnergyLabel?,
        val coolbluesChoice: CoolbluesChoice1?,
        val dynamicHighlights: List<DynamicHighlight>,
        val primaryPromoIcon: PrimaryPromoIcon?,
        val secondaryPromoIcon: SecondaryPromoIcon?,
        val productLabel: ProductLabel?,
        val deliveryProposition: DeliveryProposition?,
        val subscription: Subscription?,
        val secondChanceProductMetadata: SecondChanceProductMetadata?,
        val expectedReleaseDate: ZonedDateTime?,
        val hasUsbCChargerIncluded: Boolean?,
        val searchProductPersonalDiscount: SearchProductPersonalDiscount,
    )

    /**
     * Its salesPrice uses SalesPrice1, not SalesPrice. Data-class equality also compares types, so
     * SalesPrice(10.0) never equals SalesPrice1(10.0).
     */
    data class SecondChanceProductMetadata(
        val id: String,
        val salesPrice: SalesPrice1?,
    )

    data class SalesPrice1(val includingVat: Double)

    /**
     * Non-null on Product, so every result carries a price, while listPrice may be missing.
     */
    data class SalesPrice(
        val includingVat: Double,
    )

    data class PrimaryImage(
        val __typename: String,
        val id: String,
        val highAndLowImage: HighAndLowImage,
    )

    /**
     * hasFreeDelivery is a nullable Boolean, so callers see three states: true, false, or unknown.
     */
    data class DeliveryProposition(
        val __typename: String,
        val onDeliveryProposition: OnDeliveryProposition,
    )

    data class OnDeliveryProposition(
        val hasFreeDelivery: Boolean?,
    )

    data class ProductLabel(
        val type: ProductLabelType,
        val text: String?,
        val image: Image2?,
    )

    data class Image2(
        val id: String,
        val productLabelImage: Uri,
    )

    data class Subscription(
        val installmentAmount: Double?,
    )

    /**
     * Shares its shape with SecondaryPromoIcon, but the two are distinct types, so a value of one
     * cannot be passed where the other is expected.
     */
    data class PrimaryPromoIcon(
        val __typename: String,
        val onSearchLegacyPromoIcon: OnSearchLegacyPromoIcon?,
    )

    data class SecondaryPromoIcon(
        val __typename: String,
        val onSearchLegacyPromoIcon: OnSearchLegacyPromoIcon1?,
    )

    data class CoolbluesChoice1(
        val title: String?,
    )

    data class ProductType(
        val id: String?,
    )

    data class EnergyLabel(
        val image: ExtendedEnergyLabelImage,
        val shortText: EnergyLabelShortText,
        val specification: Specification?,
    )

    data class ExtendedEnergyLabelImage(
        val id: String,
        val extendedEnergyLabelImage: Uri,
    )

    data class Specification(
        val absoluteUrl: Uri?,
    )

    /**
     * Product.listPrice is nullable, so any comparison with salesPrice has to handle a missing
     * list price first.
     */
    data class ListPrice(
        val includingVat: Double,
    )

    data class DynamicHighlight(
        val key: String,
        val values: List<String>,
    )

    /**
     * Non-null on Product, so every result carries an instance, even if count is zero.
     */
    data class ReviewMetadata(
        val averageRating: Double,
        val count: Int,
    )

    /**
     * Nullable as a whole on Product, so availability, brand and promotional content all sit
     * behind one null check.
     */
    data class Product1(
        val availabilityState: AvailabilityState,
        val storeAvailabilities: List<StoreAvailability>?,
        val brand: Brand?,
        val promotionalContent: PromotionalContent?,
        val coolbluesChoice: CoolbluesChoice?,
    )

    data class StoreAvailability(
        val availabilityState: AvailabilityState,
        val stockLocationId: String,
    )

    data class Brand(
        val name: String?,
    )

    data class CoolbluesChoice(
        val content: Content?,
    )

    /**
     * Every field is nullable, so a Content with all fields null is a valid value.
     */
    data class Content(
        val title: String?,
        val explanation: String?,
        val explanationBullets: List<String>?,
        val type: CoolbluesChoiceContentType?,
        val specialist: Specialist?
    )

    data class Specialist(
        val image: Image?
    )

    /**
     * The nested image is fully qualified because inside this class the simple name Image resolves
     * to this nested type.
     */
    data class Image(
        val __typename: String,
        val image: app.product.graphql.Image,
    )

    data class OnSearchLegacyPromoIcon(
        val type: SearchPromoIconType,
        val text: String?,
        val imageId: String?,
    )

    /**
     * Same fields as OnSearchLegacyPromoIcon, kept as a separate type for the secondary icon.
     */
    data class OnSearchLegacyPromoIcon1(
        val type: SearchPromoIconType,
        val text: String?,
        val imageId: String?,
    )

    /**
     * The fully qualified name is needed because the nested PromotionalContent shadows the
     * package-level class of the same name.
     */
    data class PromotionalContent(
        val __typename: String,
        val promotionalContent: app.catalog.search2.PromotionalContent,
    )
}
