/*
 * Describes the SyviTro field set and the fragment that expands its override into connector
 * fields. Data nests downward: ChargePointSelections.sessionFragment holds syviTroSelections,
 * whose override field holds syviTroOverrideFragment, which holds ConnectorSelections. Object
 * properties initialize top to bottom, so syviTroOverrideFragment must stay above
 * syviTroSelections; reversed, the override field would capture null.
 */
package app.charging.query

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.SyviTroOverrideType
import app.graphql.CpoSessionStatus
import app.graphql.DateTimeScalarType
import app.graphql.StringScalarTypes

object SyviTroSelections {

    val syviTroOverrideFragment: List<Selection2> = listOf(
        FieldSelection(
            "__typename",
            TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()
        ),
        InlineFragment(
            "SyviTroOverride",
            listOf("SyviTroOverride"),
            emptyList(),
            ConnectorSelections.connectorSelections
        )
    )

    /**
     * Of the five fields, only endDatetime and override lack notNull; times use
     * DateTimeScalarType, not the TimeScalarType of the session list.
     */
    val syviTroSelections: List<Selection2> = listOf(
        FieldSelection(
            "id",
            TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()
        ),
        FieldSelection(
            "startDatetime",
            TypeHelper.notNull(DateTimeScalarType.type), null, emptyList(), emptyList(), emptyList()
        ),
        FieldSelection(
            "endDatetime",
            DateTimeScalarType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FieldSelection(
            "status",
            TypeHelper.notNull(CpoSessionStatus.type), null, emptyList(), emptyList(), emptyList()
        ),
        FieldSelection(
            "override",
            SyviTroOverrideType.type, null, emptyList(), emptyList(), syviTroOverrideFragment
        )
    )
}
