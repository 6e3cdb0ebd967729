package app.product.graphql

/**
 * The ProductSpecifications fragment: the summary's specifications and the titled property groups
 * (PropertySummaryAdapter reads it; only propertyGroups is required).
 */
data class ProductSpecifications(
    val summary: List<ProductSummaryItem>?,
    val propertyGroups: List<ProductTitle>
) : bb.h0_2.a_2 {
    /** A summary entry: its __typename and the Specification fragment read from the same object. */
    data class ProductSummaryItem(
        val typename: String,
        val specification: Specification
    ) {
        val __typename: String get() = typename
    }

    /** A property group: its title and its properties. */
    data class ProductTitle(
        val title: String,
        val properties: List<Property2>
    )

    /** A property of a group: its __typename and the Specification fragment. */
    data class Property2(
        val __typename: String,
        val specification: Specification
    )
}

/** The summary entry under the name ProductDetailsAdapter gives it. */
typealias Summary = ProductSpecifications.ProductSummaryItem

/** The property group under the name ProductTitleAdapter gives it. */
typealias PropertyGroup = ProductSpecifications.ProductTitle

/** A group's property under the name ProductTitleAdapter gives it. */
typealias PropertyGroupElement = ProductSpecifications.Property2
