/*
 * Builds the selection tree for a charge point: uuid, name, and three object fields whose last
 * argument nests a fragment list. Each fragment selects __typename, then an InlineFragment whose
 * type condition limits which nested fields apply. location pulls in AddressSelections,
 * chargingSchedules pulls in SessionFieldSelections, and sessions pulls in SyviTroSelections. None
 * of those objects refers back to ChargePointSelections, so their lists already exist when these
 * vals are built.
 */
package app.charging.query

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.ChargePointLocationType
import app.graphql.SyviTroKey
import app.graphql.IdScalarTypes
import app.graphql.SessionTypes
import app.graphql.StringScalarTypes

object ChargePointSelections {

    /**
     * Selecting __typename beside the inline fragment lets a response report its concrete type;
     * the address fields apply only when that type is ChargePointLocation.
     */
    val chargePointLocationFragment: List<Selection2> = listOf(
        FieldSelection(
            "__typename",
            TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()
        ),
        InlineFragment(
            "ChargePointLocation",
            listOf("ChargePointLocation"),
            emptyList(),
            AddressSelections.addressSelections
        )
    )

    /**
     * Note the crossing: the SyviTro fragment selects session fields.
     */
    val syviTroFragment: List<Selection2> = listOf(
        FieldSelection(
            "__typename",
            TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()
        ),
        InlineFragment(
            "SyviTro",
            listOf("SyviTro"),
            emptyList(),
            SessionFieldSelections.sessionSelections
        )
    )

    /**
     * This is the mirror of the crossing above: the sessions field gets SyviTro fields such as id,
     * status and override, not the session field list.
     */
    val sessionFragment: List<Selection2> = listOf(
        FieldSelection(
            "__typename",
            TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()
        ),
        InlineFragment(
            "Session",
            listOf("Session"),
            emptyList(),
            SyviTroSelections.syviTroSelections
        )
    )

    /**
     * Only uuid and the three object fields lack notNull; sessions wraps SessionTypes.type in
     * TypeHelper.list, so it selects a list.
     */
    val chargePointSelections: List<Selection2> = listOf(
        FieldSelection(
            "uuid",
            IdScalarTypes.type, null, emptyList(), emptyList(), emptyList()
        ),
        FieldSelection(
            "name",
            TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()
        ),
        FieldSelection(
            "location",
            ChargePointLocationType.type, null, emptyList(), emptyList(), chargePointLocationFragment
        ),
        FieldSelection(
            "chargingSchedules",
            SyviTroKey.type, null, emptyList(), emptyList(), syviTroFragment
        ),
        FieldSelection(
            "sessions",
            TypeHelper.list(SessionTypes.type), null, emptyList(), emptyList(), sessionFragment
        )
    )
}
