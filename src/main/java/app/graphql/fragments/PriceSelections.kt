/*
 * Builds the price block: "price" and "discount" each nest a one-entry "includingVat" list, while
 * "labelText" passes StringScalarTypes.type without the v_2.b wrapper the other two use.
 */
package app.graphql.fragments

import app.graphql.FloatScalarType
import app.graphql.SalesPriceKey
import app.graphql.StringScalarTypes
import app.analytics.core.t_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object PriceSelections {
    /**
     * Holds the same entry as discountVatSelections, but as a separate list, so changing one
     * leaves the other untouched.
     */
    val priceVatSelections: List<z_2> = listOf(
        t_2(
            "includingVat",
            v_2.b(FloatScalarType.typeDescriptor),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    val discountVatSelections: List<z_2> = listOf(
        t_2(
            "includingVat",
            v_2.b(FloatScalarType.typeDescriptor),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    /**
     * Object properties initialize in declaration order, so both VAT lists must stay declared
     * above this one.
     */
    val priceSelections: List<z_2> = listOf(
        t_2(
            "price",
            v_2.b(SalesPriceKey.key),
            null,
            emptyList(),
            emptyList(),
            priceVatSelections
        ),
        t_2(
            "discount",
            v_2.b(SalesPriceKey.key),
            null,
            emptyList(),
            emptyList(),
            discountVatSelections
        ),
        t_2(
            "labelText",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
}
