/*
 * Describes the query shape for a page of entrances: id, title, a callToAction and an entrances
 * block. Both nested fields are resolved by type, so each nested list first asks for __typename
 * and then uses an inline fragment that applies only when the returned type matches.
 * HemingwayCallToActionV3 brings the link fields from LinkSelections, and HemingwayEntrancesV3
 * brings the entries from EntranceStandardSelections. The init block must assign the two nested
 * lists before pageFields, which embeds them.
 */
package app.product.selections2

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.functional.Lists
import app.graphql.HemingwayCallToActionV3Types
import app.graphql.HemingwayEntranceDisplayTypeV3
import app.graphql.HemingwayEntrancesV3Types
import app.graphql.IdScalarTypes
import app.graphql.StringScalarTypes

object EntrancesPageSelections {
    /**
     * Root of the page selection and the last list assigned in init; callToAction and entrances
     * take the two lists below as their sub-selections.
     */
    val pageFields: List<Selection2>

    // callToAction field
    val callToActionFields: List<Selection2>

    // entrances field
    val entrancesFields: List<Selection2>

    init {
        // callToAction fragment
        callToActionFields = Lists.of(
            FieldSelection(
                name = "__typename",
                type = TypeHelper.nonNull(StringScalarTypes.type),
                alias = null
            ),
            InlineFragment(
                type = "HemingwayCallToActionV3",
                hasTypeCondition = Lists.single("HemingwayCallToActionV3"),
                selection = LinkSelections.rootSelections
            )
        )

        // entrances fragment
        entrancesFields = Lists.of(
            FieldSelection(
                name = "__typename",
                type = TypeHelper.nonNull(StringScalarTypes.type),
                alias = null
            ),
            FieldSelection(
                name = "title",
                type = StringScalarTypes.type,
                alias = null
            ),
            FieldSelection(
                name = "displayStyle",
                type = HemingwayEntranceDisplayTypeV3.type,
                alias = null
            ),
            InlineFragment(
                type = "HemingwayEntrancesV3",
                hasTypeCondition = Lists.single("HemingwayEntrancesV3"),
                selection = EntranceStandardSelections.entrancesSelections
            )

        )

        // Kotlin rejects reading a val before init assigns it, so this list has to stay after
        // callToActionFields and entrancesFields.
        pageFields = Lists.of(
            FieldSelection(
                name = "id",
                type = TypeHelper.nonNull(IdScalarTypes.type),
                alias = null
            ),
            FieldSelection(
                name = "title",
                type = StringScalarTypes.type,
                alias = null
            ),
            FieldSelection(
                name = "callToAction",
                type = HemingwayCallToActionV3Types.type,
                alias = null,
                selection = callToActionFields
            ),
            FieldSelection(
                name = "entrances",
                type = HemingwayEntrancesV3Types.type,
                alias = null,
                selection = entrancesFields
            )
        )

    }
}
