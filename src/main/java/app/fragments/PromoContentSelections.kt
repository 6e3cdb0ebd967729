/*
 * Selects promotional content with two fields, promoIcon and promoLabel. Each requests __typename
 * and an inline fragment that applies only for one concrete type. The icon reuses
 * ProductPromoSelections.selections, and the label reuses PromoDetailsSelections.selections.
 */
package app.fragments

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection
import app.analytics.core.nonNull
import app.graphql.PromoIconDefinition
import app.graphql.PromoLabelKey
import app.graphql.StringScalarTypes

object PromoContentSelections {
    /**
     * Icon fields such as altText, image and details are read only when __typename is
     * PromotionalContentPromoIcon.
     */
    val promoIconSelections: List<Selection> = listOf(
        FieldSelection("__typename", nonNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "PromotionalContentPromoIcon",
            listOf("PromotionalContentPromoIcon"),
            emptyList(),
            ProductPromoSelections.selections,
        ),
    )

    /**
     * Label fields, label and details, apply only when __typename is PromoLabel.
     */
    val promoLabelSelections: List<Selection> = listOf(
        FieldSelection("__typename", nonNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "PromoLabel",
            listOf("PromoLabel"),
            emptyList(),
            PromoDetailsSelections.selections,
        ),
    )

    /**
     * Both fields have no arguments; their content comes entirely from the two lists above.
     */
    val selections: List<Selection> = listOf(
        FieldSelection(
            "promoIcon",
            PromoIconDefinition.definition,
            null,
            emptyList(),
            emptyList(),
            promoIconSelections,
        ),
        FieldSelection(
            "promoLabel",
            PromoLabelKey.key,
            null,
            emptyList(),
            emptyList(),
            promoLabelSelections,
        ),
    )
}
