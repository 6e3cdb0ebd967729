/*
 * Turns a ProductQuery.Data result into a CurrentDeviceProduct, or null when the query returned no
 * product. The review summary comes from ProductReviewSummaryMapper, the specifications from
 * SpecificationGroupsMapper, and the remaining fields are copied or converted directly from the
 * product data.
 */
package app.di.providers

import accessory.query.ProductQuery
import app.product2.CurrentDeviceProduct
import app.reviews.ReviewSummary
import java.math.BigDecimal
import networking.SuspendTransformer

internal class ProductMapper(
        private val reviewSummaryMapper: ProductReviewSummaryMapper,
        private val propertiesDataToDomainMapper: SpecificationGroupsMapper
) : SuspendTransformer<ProductQuery.Data, CurrentDeviceProduct?> {

    override suspend fun transform(input: ProductQuery.Data): CurrentDeviceProduct? {
        val productData = input.product
        if (productData != null) {
            // apply lets the product's fields be read unqualified, and the return inside it exits
            // transform itself.
            productData.apply {
                // properties is null when the product has no specifications, and brand is null
                // when there is no brand.
                return CurrentDeviceProduct(
                        id = productId.toString(),
                        imageUrl = image.imageFragment.url.toString(),
                        name = productName,
                        reviewSummary = if (reviews != null) {
                            reviewSummaryMapper.toReviewSummary(
                                    reviews = reviews.reviewsFragment,
                                    id = productId.toString()
                            )
                        } else {
                            // Without reviews, an empty ReviewSummary is supplied instead of null.
                            ReviewSummary()
                        },
                        price = BigDecimal(price.amount),
                        properties = specifications?.let { spec ->
                            propertiesDataToDomainMapper.map(spec.productSpecifications)
                        },
                        brand = brand?.name
                )
            }
        } else {
            return null
        }
    }
}
