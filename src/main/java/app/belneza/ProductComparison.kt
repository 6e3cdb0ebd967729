package app.belneza

import kotlinx.collections.immutable.ImmutableList

/**
 * One compared product: its card info and its specification sections, whose rows
 * [ContentUpdater] shows or hides.
 */
data class ProductComparison(
    val info: ProductInfo,
    val specifications: ImmutableList<ProductSpecificationSection>
)
