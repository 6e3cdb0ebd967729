/*
 * Nested data for the personal discount result, in which the product and the personalPrice may
 * each be null.
 */
package app.catalog.search2

import app.product.graphql.PersonalDiscountFragment

data class SearchProductPersonalDiscount(
    val product: Product?
) : bb.h0_2.a_2 {

    data class Product(
        val personalPrice: PersonalPrice?
    )

    data class PersonalPrice(
        val __typename: String,
        val personalDiscountFragment: PersonalDiscountFragment
    )
}
