/*
 * Builds the selection tree for an entrances section rooted at sectionSelections: id and title, a
 * call to action resolved through LinkSelections.rootSelections, and an entrances block that
 * defers to EntranceStandardSelections for its items. Both nested lists are private and are
 * declared first so the root can use them.
 */
package app.product.selections2

import app.graphql.HemingwayCallToActionV3Types
import app.graphql.HemingwayEntrancesV3Types
import app.graphql.IdScalarTypes
import app.graphql.StringScalarTypes
import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object EntrancesSectionSelections {
    /**
     * Private list with the same entries as the public callToActionSelections in
     * EntranceSectionSelections and EventPageSelections; editing one leaves the others unchanged.
     */
    private val callToActionSelections: List<z_2> = listOf(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        u_2(
            "HemingwayCallToActionV3",
            listOf("HemingwayCallToActionV3"),
            emptyList(),
            LinkSelections.rootSelections,
        ),
    )

    /**
     * Unlike the entrances list in EntranceSectionSelections, this one asks for no title,
     * entrancesPerRow or displayStyle, only __typename and the entrance items.
     */
    private val entrancesSelections: List<z_2> = listOf(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        u_2(
            "HemingwayEntrancesV3",
            listOf("HemingwayEntrancesV3"),
            emptyList(),
            EntranceStandardSelections.entrancesSelections,
        ),
    )

    val sectionSelections: List<z_2> = listOf(
        t_2(
            "id",
            v_2.b(IdScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "title",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "callToAction",
            HemingwayCallToActionV3Types.type,
            null,
            emptyList(),
            emptyList(),
            callToActionSelections,
        ),
        t_2(
            "entrances",
            HemingwayEntrancesV3Types.type,
            null,
            emptyList(),
            emptyList(),
            entrancesSelections,
        ),
    )
}
