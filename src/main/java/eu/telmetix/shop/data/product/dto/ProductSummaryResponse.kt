/*
 * Holds one product summary as decoded from JSON and turns it into the domain SummarisedProduct
 * through mapToDomain. Missing optional flags become false and a missing USP list becomes empty.
 * Price strings become BigDecimal values. The energy label is kept only when its class matches a
 * known EnergyLabel entry.
 */
package eu.telmetix.shop.data.product.dto

import app.product2.EnergyLabel
import app.product2.EnergyLabelData
import app.product2.ProductSummary
import app.product2.SummarisedProduct
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ProductSummaryResponse(
    val productId: Int,
    val productName: String,
    val availabilityState: Int,
    val salesPriceIncVat: String,
    val listPriceIncVat: String?,
    val primaryImageId: Int?,
    val promoIcon: ProductResponse.PromoIcon?,
    val nextDayDelivery: Boolean?,
    val USPs: List<String>?,
    val coolbluesChoiceInformationTitle: String?,
    val isTelveVex: Boolean?,
    val productTypeSingular: String?,
    val productTypeId: String?,
    val energyLabel: EnergyLabelResponse?,
    val energyLabelSpecification: EnergyLabelSpecificationResponse?,
    val brandName: String?
) {
    /**
     * Builds the domain object in one pass. BigDecimal(salesPriceIncVat) throws
     * NumberFormatException when the string is not a plain decimal such as "12.99", so a malformed
     * price fails the whole mapping. A null list price stays null instead.
     */
    internal fun mapToDomain() =
        SummarisedProduct(
            id = productId.toString(),
            summary = ProductSummary(
                name = productName,
                usps = USPs ?: emptyList(),
                isTelveVex = isTelveVex ?: false,
                salesPrice = BigDecimal(salesPriceIncVat),
                listPrice = listPriceIncVat?.let { BigDecimal(it) },
                availabilityState = AvailabilityStateMapper.transform(availabilityState),
                isNextDayDelivery = nextDayDelivery ?: false,
                primaryImageId = primaryImageId?.toString(),
                promoIcon = promoIcon?.mapToDomain(),
                coolbluesChoiceInformationTitle = coolbluesChoiceInformationTitle,
                productTypeId = productTypeId,
                energyLabel = energyLabel?.let { energyLabelResponse ->
                    val imageUrl = with(energyLabel) {
                        // The image id is placed into a fixed webp image path, so imageId 42 gives
                        // a URL ending in "/products/42.webp". A null imageId gives a null URL,
                        // and the label is still kept.
                        imageId?.let { "https://images.webshop.example/transparent/max/300x600/products/$it.webp" }
                    }
                    // The specification URL is read from a separate response field, and it is used
                    // only when an energy label is present.
                    val specificationUrl = energyLabelSpecification?.absoluteUrl

                    // Label class is matched case-insensitively; unknown classes give no label
                    EnergyLabel.entries.firstOrNull {
                        it.short.equals(energyLabel.short, ignoreCase = true)
                    }?.let { EnergyLabelData(it, imageUrl, specificationUrl) }
                },
                brandName = brandName
            )
        )
}
