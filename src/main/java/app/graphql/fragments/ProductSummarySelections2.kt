/*
 * Declares the short product summary selection used for promotion entries: full name, price,
 * product id, and a primary image whose fields come from CdnUrlDefaultSelections through an inline
 * fragment on Image.
 */
package app.graphql.fragments

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.FloatScalarType
import app.graphql.ImageParameterKeys
import app.graphql.StringScalarTypes

object ProductSummarySelections2 {
    val imageSummaryFragment: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment("Image", listOf("Image"), emptyList(), CdnUrlDefaultSelections.cdnUrlDefaultSelections)
    )
    /**
     * All four fields are left nullable, unlike the notNull id and name in ProductSelections2, so
     * a summary may arrive with any of them missing.
     */
    val productSummaryFields: List<Selection2> = listOf(
        FieldSelection("fullName", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("price", FloatScalarType.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("productId", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("primaryImage", ImageParameterKeys.imageKey, null, emptyList(), emptyList(), imageSummaryFragment)
    )
}
