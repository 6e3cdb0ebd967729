/*
 * Builds the selection tree bottom-up: each list is declared before the list that nests it as a
 * field's selections. The vals must keep this order, because object properties initialize top to
 * bottom, and a list referenced before its own initializer has run would be null.
 */
package zl0

import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.FloatScalarType
import app.graphql.InsurancePackageDefinition
import app.graphql.InsurancePriceDefinition
import app.graphql.InsuranceProductsKey
import app.graphql.InsuranceType
import app.graphql.StringScalarTypes

/** The ExtendedWarranty fragment on Insurance: its description and the packages' products. */
object InsuranceSelections {
    /**
     * Only the VAT-including amount is read from a product's sales price, and it must be non-null.
     */
    val salesPriceSelections: List<Selection2> = listOf(
        FieldSelection("includingVat", TypeHelper.nonNull(FloatScalarType.type)),
    )

    /**
     * Each product reads a nullable list of non-null selling-point strings, its price through
     * salesPriceSelections, and two required fields.
     */
    val productsSelections: List<Selection2> = listOf(
        FieldSelection("usps", TypeHelper.list(TypeHelper.nonNull(StringScalarTypes.type))),
        FieldSelection("salesPrice", TypeHelper.nonNull(InsurancePriceDefinition.definition), selections = salesPriceSelections),
        FieldSelection("paymentType", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection("insuranceType", TypeHelper.nonNull(InsuranceType.type)),
    )

    /**
     * A package contributes only its products, each read with productsSelections.
     */
    val packagesSelections: List<Selection2> = listOf(
        FieldSelection("products", TypeHelper.list(TypeHelper.nonNull(InsuranceProductsKey.key)), selections = productsSelections),
    )

    /**
     * The fragment's root holds a required description and a nullable list of non-null packages.
     */
    val selections: List<Selection2> = listOf(
        FieldSelection("description", TypeHelper.nonNull(StringScalarTypes.type)),
        FieldSelection("packages", TypeHelper.list(TypeHelper.nonNull(InsurancePackageDefinition.definition)), selections = packagesSelections),
    )
}
