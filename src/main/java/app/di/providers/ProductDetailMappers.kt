/*
 * Bundles four injected collaborators, including ProductReviewSummaryMapper and
 * PersonalDiscountMapper, as public properties with no behavior.
 */
package app.di.providers

import com.google.android.gms.internal.ads.q01_2

internal class ProductDetailMappers(
        val reviewSummaryMapper: ProductReviewSummaryMapper,
        val specificationDataToDomainMapper: SpecificationDataToDomainMapper,
        val energyLabelMapper: q01_2,
        val personalDiscountDataToDomainMapper: PersonalDiscountMapper,
)
