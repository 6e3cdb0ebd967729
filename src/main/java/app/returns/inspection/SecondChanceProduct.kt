/*
 * Holds one second-chance product as a single immutable record. It covers identity and names,
 * three prices, media, reviews, delivery and specification details, accessory groups, and stock,
 * content, product, package and refurbishment states plus optional inspection details. Only
 * postalCode has a default (null), so every other field must be passed when constructing it.
 */
package app.returns.inspection

import app.product2.AccessoryGroup
import app.product2.DeliveredWith
import app.product2.EnergyLabelData
import app.product2.SubProductDeliveredWith
import app.delivery3.DeliveryProposition
import app.reviews.FullReview
import app.reviews.ReviewSummary
import app.specification.Properties
import eu.telmetix.shop.domain.product.Description
import java.util.ArrayList
import productscreen.ProductScreenTab

/**
 * The mainProductId, mainProductSalesPrice and mainProductDescription fields describe a separate
 * main product alongside this item's own productId and salesPrice. reviews and media are non-null
 * lists.
 */
data class SecondChanceProduct(
    val productId: String,
    val name: String,
    val mainProductId: String,
    val conditions: List<String>?,
    val secondChanceDescription: String?,
    val mainProductSalesPrice: Double,
    val personalDiscountPrice: Double?,
    val salesPrice: Double,
    val media: List<Media>,
    val energyLabel: EnergyLabelData?,
    val isChargerIncluded: Boolean?,
    val brandName: String?,
    val reviewSummary: ReviewSummary,
    val availabilityState: AvailabilityStatus,
    val deliveryProposition: DeliveryProposition?,
    val postalCode: String? = null,
    val orderedSegmentList: List<ProductScreenTab>?,
    val properties: Properties?,
    val reviews: List<FullReview>,
    val deliveredWith: DeliveredWith?,
    val subProductsDeliveredWith: List<SubProductDeliveredWith>?,
    val mainProductDescription: Description?,
    val taldaNia: TaldaNia?,
    val accessoryCategories: List<AccessoryGroup>?,
    val primaryImageId: String?,
    val shouldShowConfigurator: Boolean,
    val productTypeImageUrl: String,
    val stockState: ProductStockState,
    val contentState: CompletenessStatus?,
    val productState: ProductCondition?,
    val packageState: PackagingState?,
    val productType: RefurbishmentStatus?,
    val usage: String?,
    val inspectionDetails: InspectionDetails?
)
