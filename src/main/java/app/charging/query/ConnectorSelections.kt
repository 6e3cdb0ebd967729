/*
 * Provides two leaf selections, an ID and a boolean, with no nested lists, so the override branch
 * reached from syviTroSelections through syviTroOverrideFragment ends here.
 */
package app.charging.query

import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.BooleanScalarType
import app.graphql.IdScalarTypes

object ConnectorSelections {

    /**
     * Selected inside the SyviTroOverride fragment. Only active is declared non-null.
     */
    val connectorSelections: List<Selection2> = listOf(
        FieldSelection(
            "uuid",
            IdScalarTypes.type, null, emptyList(), emptyList(), emptyList()
        ),
        FieldSelection(
            "active",
            TypeHelper.notNull(BooleanScalarType.type), null, emptyList(), emptyList(), emptyList()
        )
    )
}
