/*
 * Declares two nullable string fields, title and explanation, shared by the PromoDetails
 * fragments.
 */
package app.fragments

import app.analytics.core.FieldSelection
import app.analytics.core.Selection
import app.graphql.StringScalarTypes

object TitleExplanationSelections {
    val selections: List<Selection> = listOf(
        FieldSelection("title", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("explanation", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
    )
}
