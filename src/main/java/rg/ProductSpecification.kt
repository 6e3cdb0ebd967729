package rg

import domain.Specification

/**
 * A product's full specification sheet, grouped in categories (from ProductSpecificationResponse).
 */
data class ProductSpecification(
    val productId: Int,
    val primaryImageId: Int,
    val productName: String,
    val categories: List<SpecificationCategory>
)

data class SpecificationCategory(
    val title: String,
    val specs: List<Specification>
)
