/*
 * Turns a Moshi-parsed product detail response into the domain FullProduct.
 * ProductResponse.mapToDomain builds the summary from the price strings and flags, then
 * getExtendedInfo calls each nested response's own mapToDomain and turns absent lists into empty
 * ones. The product manual is split by deliveredWithIndex: with no index it is the product's own
 * manual, and with an index it goes to a sub-product's DeliveredWith. Promo icons are resolved in
 * two steps, first by PromoIcon.type and then, for text icons, by PromoIconValue.displayStyle.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass
import app.product2.DeliveredWith
import app.product2.FullProduct
import app.product2.FullProductSummary
import app.product2.Manual
import app.product2.ProductExtendedInfo
import app.product2.SubProduct
import java.math.BigDecimal

/**
 * Moshi's generated adapter requires every non-null property, so a payload without productId,
 * productName, availabilityState or salesPriceIncVat fails to parse, while the nullable fields may
 * be absent.
 */
@JsonClass(generateAdapter = true)
data class ProductResponse(
    val productId: Int,
    val productName: String,
    val primaryImageId: String?,
    val promoIcon: PromoIcon?,
    val availabilityState: Int,
    val salesPriceIncVat: String,
    val listPriceIncVat: String?,
    val nextDayDelivery: Boolean?,
    val augmentedReality: AugmentedReality?,
    val accessoryGroups: List<AccessoryGroup>?,
    val alternativeProductIds: List<String>?,
    val productManual: ProductManualResponse?,
    val relevantSegments: List<RelevantSegment>?,
    val subProducts: List<SubProductResponse>?,
    val availableForPickupStores: List<String>?,
) {

    /**
     * Prices arrive as strings and are parsed with BigDecimal, so "19.99" becomes 19.99 with its
     * scale kept, and a non-numeric string throws NumberFormatException. A missing list price
     * stays null, a missing nextDayDelivery becomes false, and productId 123 becomes the id "123".
     */
    internal fun mapToDomain(): FullProduct {
        return FullProduct(
            id = productId.toString(),
            summary = FullProductSummary(
                name = productName,
                salesPrice = BigDecimal(salesPriceIncVat),
                listPrice = listPriceIncVat?.let { BigDecimal(it) },
                isNextDayDelivery = nextDayDelivery ?: false,
                primaryImageId = primaryImageId,
                promoIcon = promoIcon?.mapToDomain()
            ),
            extendedInfo = getExtendedInfo()
        )
    }

    @JsonClass(generateAdapter = true)
    data class DynamicHighlightResponse(
        val label: String,
        val values: List<String>
    ) {
        /**
         * Flattens the values into one display string, e.g. label "Colour" with ["red", "blue"]
         * gives ("Colour", "red, blue").
         */
        fun mapToDomain(): Pair<String, String> {
            return Pair(label, values.joinToString(", "))
        }
    }

    @JsonClass(generateAdapter = true)
    data class AccessoryGroup(
        val title: String,
        val slug: String,
        val imageId: String,
        val numberOfResults: Int
    ) {
        /**
         * Arguments are passed by position, so their order must match the domain AccessoryGroup
         * constructor.
         */
        internal fun mapToDomain(): app.product2.AccessoryGroup {
            return app.product2.AccessoryGroup(
                title, slug, imageId, numberOfResults
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class RelevantSegment(
        val label: String,
        val basePath: String
    ) {
        fun mapToDomain(): app.product2.RelevantSegment {
            return app.product2.RelevantSegment(
                label, basePath
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class EnergyLabelSpecificationResponse(val absoluteUrl: String) {
        internal fun mapToDomain(): String {
            return absoluteUrl
        }
    }

    /**
     * Describes one part of a bundle; its productManual is the sub-product's own, not the
     * top-level one.
     */
    @JsonClass(generateAdapter = true)
    data class SubProductResponse(
        val mainProduct: Boolean,
        val quantity: Int,
        val deliveredWith: List<String>?,
        val productManual: ProductManualResponse?,
        val product: ProductSummaryResponse
    ) {
        /**
         * DeliveredWith is created only when the deliveredWith list is present, and its manual
         * only when that manual has a deliveredWithIndex. This is the counterpart of the rule in
         * getExtendedInfo, so one manual never goes to both places.
         */
        fun mapToDomain(): SubProduct {
            return SubProduct(
                mainProduct = mainProduct,
                quantity = quantity,
                deliveredWith = deliveredWith?.let { deliveredWithVendorIds ->
                    DeliveredWith(
                        deliveredWithVendorIds,
                        productManual?.takeIf { it.deliveredWithIndex != null }?.mapToDomain()
                    )
                },
                product = product.mapToDomain()
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class ProductManualResponse(val url: String, val deliveredWithIndex: Int?) {
        fun mapToDomain(): Manual {
            return Manual(url)
        }
    }

    @JsonClass(generateAdapter = true)
    data class ProductIdResponse(val productId: String) {
        fun mapToDomain(): String {
            return productId
        }
    }

    @JsonClass(generateAdapter = true)
    data class Media(val thumbnailId: String, val content: String, val type: String)

    @JsonClass(generateAdapter = true)
    data class Breadcrumb(val label: String, val basePath: String)

    @JsonClass(generateAdapter = true)
    data class ProductCollection(val discriminant: String, val products: List<ProductCollectionItem>) {
        @JsonClass(generateAdapter = true)
        data class ProductCollectionItem(val productId: String, val label: String)
    }

    @JsonClass(generateAdapter = true)
    data class CoolbluesChoiceInformationResponse(
        val groupName: String,
        val description: String?,
        val descriptionBullets: List<String>?,
        val searchSlug: String?,
        val specialistImageId: String,
        val isCbGreenChoice: Boolean
    )

    /**
     * Every field is nullable, so any of them may be missing from the payload.
     */
    @JsonClass(generateAdapter = true)
    data class InstallationServiceOptionResponse(
        val productId: Int?,
        val serviceType: Int?,
        val productName: String?,
        val salesPriceIncVat: Double?,
        val checkedByDefault: Boolean?,
        val nextDayDelivery: Boolean?
    )

    /**
     * Unlike the main response, price here is parsed as a Double, not a decimal string.
     */
    @JsonClass(generateAdapter = true)
    data class VirtualFreeWithPromotionResponse(
        val primaryImageId: String,
        val fullName: String,
        val price: Double,
        val productId: String
    )

    @JsonClass(generateAdapter = true)
    data class PromoIcon(val type: String, val value: PromoIconValue?) {

        /**
         * "text" passes the choice on to PromoIconValue.displayStyle, and "image" converts the
         * Long image id to a String. Any unrecognised type yields null, so the summary then has no
         * promo icon.
         */
        internal fun mapToDomain(): app.product2.PromoIcon? {
            return when (type) {
                "text" -> value?.mapToDomain()
                "image" -> app.product2.PromoIcon.Image(value?.imageId.toString(), null)
                "coolblues-green-choice" -> app.product2.PromoIcon.BestsellerIcon
                "coolblues-choice" -> app.product2.PromoIcon.NewIcon
                else -> null
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class PromoIconValue(
        internal val displayStyle: String?,
        internal val text: String?,
        internal val imageId: Long?
    ) {

        /**
         * Picks the icon by displayStyle alone. The text field is read only for "text", and any
         * other style gives null.
         */
        internal fun mapToDomain(): app.product2.PromoIcon? {
            return when (displayStyle) {
                "text" -> app.product2.PromoIcon.Text(
                    text = text.toString()
                )
                "action-price" -> app.product2.PromoIcon.NoneIcon
                "pre-order" -> app.product2.PromoIcon.ExclusiveIcon
                else -> null
            }
        }
    }

    /**
     * Every absent list becomes an empty list, so the domain model never holds null collections.
     * The AR mapping also receives the product id as a string.
     */
    private fun getExtendedInfo(): ProductExtendedInfo {
        return ProductExtendedInfo(
            accessoryGroups = accessoryGroups?.map { accessoryGroup -> accessoryGroup.mapToDomain() }
                ?: emptyList(),
            // Only a manual without a delivered-with index belongs to the product itself
            manual = productManual
                ?.takeIf { it.deliveredWithIndex == null }
                ?.mapToDomain(),
            subProducts = subProducts?.map { subProductResponse -> subProductResponse.mapToDomain() }
                ?: emptyList(),
            arInfo = augmentedReality?.mapToDomain(productId.toString()),
            relevantSegments = relevantSegments?.map { relevantSegment -> relevantSegment.mapToDomain() }
                ?: emptyList(),
            availableForPickupStores = availableForPickupStores ?: emptyList()
        )
    }
}
