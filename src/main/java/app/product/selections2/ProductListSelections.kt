/*
 * Selects the GraphQL fields of a product list block: its id, title, stock-filter flag, a
 * call-to-action link and a list of products whose fields are reused from ProductSelections2.
 */
package app.product.selections2

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.BooleanScalarType
import app.graphql.HemingwayCallToActionV3Types
import app.graphql.HemingwayProductKey
import app.graphql.IdScalarTypes
import app.graphql.StringScalarTypes

object ProductListSelections {
    val callToActionSelections: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment(
            "HemingwayCallToActionV3", listOf("HemingwayCallToActionV3"), listOf(),
            LinkSelections.rootSelections
        )
    )

    /**
     * Product fields are read through a fragment on Product with __typename alongside, so a list
     * entry of another concrete type yields only its type name.
     */
    val productSelections: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
        InlineFragment("Product", listOf("Product"), listOf(), ProductSelections2.productSelections)
    )

    /**
     * Declared after both child lists above, because it reads them while the object initializes.
     */
    val productListSelections: List<Selection2> = listOf(
        FieldSelection("id", TypeHelper.nonNull(IdScalarTypes.type)),
        FieldSelection("title", StringScalarTypes.type),
        FieldSelection(
            "callToAction", HemingwayCallToActionV3Types.type,
            childSelections = callToActionSelections
        ),
        FieldSelection(
            "products", TypeHelper.list(HemingwayProductKey.key),
            childSelections = productSelections
        ),
        FieldSelection(
            "hideOutOfStock", BooleanScalarType.typeDescriptor
        )
    )
}
