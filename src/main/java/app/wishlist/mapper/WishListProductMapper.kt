/*
 * Turns one wishlist product from the query result into the summarised product the lists show,
 * copying names and ids and converting prices, review data, availability and the optional blocks
 * on the way. Missing optional parts give defaults: an empty review summary, no usps, no list
 * price, no personal discount, no promo icon or energy label, and no next-day delivery.
 */
package app.wishlist.mapper

import app.catalog.search2.WishListProduct
import app.di.providers.ProductReviewSummaryMapper
import app.mapper2.AvailabilityMapper
import app.product2.EnergyLabel
import app.product2.EnergyLabelData
import app.product2.PersonalDiscount
import app.product2.ProductSummary
import app.product2.PromoIcon
import app.product2.SummarisedProduct
import app.reviews.ReviewSummary
import java.math.BigDecimal

/**
 * A wishlist product as the summary the lists show. The promo icon is its text (the wishlist
 * query asks no image id, which an image icon needs); an energy label whose class is unknown is
 * left out.
 */
class WishListProductMapper(
    private val reviewSummaryMapper: ProductReviewSummaryMapper = ProductReviewSummaryMapper(),
) {
    fun map(product: WishListProduct): SummarisedProduct {
        // The string id is both the summary's id and the product id that the review summary mapper
        // is given.
        val id = product.id.toString()
        return SummarisedProduct(
            id = id,
            summary = ProductSummary(
                name = product.name,
                reviewSummary = product.reviewMetaData
                    ?.let { reviewSummaryMapper.toReviewSummary(it.productReviewSummary, id) }
                    ?: ReviewSummary(),
                usps = product.highlights.orEmpty().filterNotNull(),
                salesPrice = BigDecimal.valueOf(product.salesPrice.includingVat),
                listPrice = product.listPrice?.let { BigDecimal.valueOf(it.includingVat) },
                personalDiscount = product.personalPrice?.let {
                    // The personal price's amounts go in as they are, without the BigDecimal
                    // conversion that the sales and list prices get.
                    PersonalDiscount(it.discount.includingVat, it.price.includingVat, it.labelText)
                },
                availabilityState = AvailabilityMapper.toDomainAvailability(product.availabilityState),
                isNextDayDelivery = product.deliveryProposition?.hasNextDayDelivery ?: false,
                primaryImageId = product.primaryImage.id,
                promoIcon = product.promoIcon?.displayText?.takeIf { it.isNotBlank() }?.let { PromoIcon.Text(it) },
                coolbluesChoiceInformationTitle = product.coolbluesChoice?.content?.title,
                productTypeId = product.productType.productTypeId,
                energyLabel = product.energyLabel?.let { label ->
                    EnergyLabel.entries.firstOrNull { it.short.equals(label.short, ignoreCase = true) }?.let {
                        // The label's short name picks the entry ignoring case, so "b" matches an
                        // entry whose short is "B". The image and specification URLs become
                        // strings, or stay null when missing.
                        EnergyLabelData(it, label.image?.image?.cdnUrl?.toString(), label.specification?.absoluteUrl?.toString())
                    }
                },
                brandName = product.brand?.name,
            ),
        )
    }
}
