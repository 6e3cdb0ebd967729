/*
 * Defines the item-level selection for entrance lists that several section objects share:
 * entrancesSelections nests entranceSelections, which adds __typename and the
 * HemingwayEntranceStandardV3 fields from LinkSectionSelections.linkDetailSelections.
 */
package app.product.selections2

import app.graphql.HemingwayEntranceV3Key
import app.graphql.StringScalarTypes
import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2

// HemingwayEntrancesV3
object EntranceStandardSelections {
    private val entranceSelections: List<z_2> = listOf(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        u_2(
            "HemingwayEntranceStandardV3",
            listOf("HemingwayEntranceStandardV3"),
            emptyList(),
            LinkSectionSelections.linkDetailSelections,
        )
    )

    /**
     * Only public member; the entrances key is wrapped twice, with v_2.b inside v_2.a.
     */
    val entrancesSelections: List<z_2> = listOf(
        t_2(
            "entrances",
            v_2.a(v_2.b(HemingwayEntranceV3Key.key)),
            null,
            emptyList(),
            emptyList(),
            entranceSelections,
        ),
    )
}
