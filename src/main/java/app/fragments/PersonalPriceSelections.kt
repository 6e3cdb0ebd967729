/*
 * Builds a nested selection chain: product → personalPrice → __typename plus an inline fragment on
 * PersonalPrice. The price fields inside that fragment come from PriceSelections.priceSelections.
 * Each list is built from the one declared above it.
 */
package app.fragments

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection
import app.analytics.core.nonNull
import app.graphql.PersonalPriceType
import app.graphql.ProductQueryKeys
import app.graphql.StringScalarTypes
import app.graphql.fragments.PriceSelections

object PersonalPriceSelections {
    /**
     * __typename is requested next to the fragment so the response says whether the concrete type
     * is PersonalPrice; only then do the price fields apply.
     */
    val typenameSelections: List<Selection> = listOf(
        FieldSelection("__typename", nonNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "PersonalPrice",
            listOf("PersonalPrice"),
            emptyList(),
            PriceSelections.priceSelections,
        ),
    )

    /**
     * Wraps typenameSelections under the personalPrice field.
     */
    val personalPriceSelections: List<Selection> = listOf(
        FieldSelection(
            "personalPrice",
            PersonalPriceType.personalPrice,
            null,
            emptyList(),
            emptyList(),
            typenameSelections,
        ),
    )

    /**
     * Outermost level; wraps personalPriceSelections under product.
     */
    val productSelections: List<Selection> = listOf(
        FieldSelection(
            "product",
            ProductQueryKeys.productKey,
            null,
            emptyList(),
            emptyList(),
            personalPriceSelections,
        ),
    )
}

/** The selections of the SearchProductPersonalDiscount fragment, as ProductSearchFields names them. */
typealias SearchResultProductSelections = PersonalPriceSelections
