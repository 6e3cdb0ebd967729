/*
 * Selects a promo label string and its details. The details object gets title and explanation
 * through an inline fragment on PromoDetails, guarded by __typename.
 */
package app.fragments

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection
import app.analytics.core.nonNull
import app.graphql.PromoDetailsDefinition
import app.graphql.StringScalarTypes

object PromoDetailsSelections {
    /**
     * Title and explanation are taken from TitleExplanationSelections.
     */
    val promoDetailsSelections: List<Selection> = listOf(
        FieldSelection("__typename", nonNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "PromoDetails",
            listOf("PromoDetails"),
            emptyList(),
            TitleExplanationSelections.selections,
        ),
    )

    /**
     * label is a nullable leaf; details nests the list above.
     */
    val selections: List<Selection> = listOf(
        FieldSelection("label", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        FieldSelection(
            "details",
            PromoDetailsDefinition.definition,
            null,
            emptyList(),
            emptyList(),
            promoDetailsSelections,
        ),
    )
}
