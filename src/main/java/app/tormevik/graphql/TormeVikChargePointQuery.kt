/*
 * Builds the selection tree for a query that fetches one charge point by uuid under the tormeVik
 * root. The tree is built as nested lists in which each property embeds the one declared above it.
 */
package app.tormevik.graphql

import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.charging.query.ChargePointSelections
import app.graphql.ChargePointType
import app.graphql.TormeVikQueryVariables
import app.graphql.StringScalarTypes
import app.arguments.ArgumentLists

/**
 * Selection tree read bottom-up: tormeVik wraps chargePointByUuid, which wraps the charge
 * point fields.
 */
internal object TormeVikChargePointQuery {
    /**
     * Requests the non-null __typename and, only for ChargePoint, the shared charge point
     * selections, so edits there change this query's result.
     */
    val chargePointFields: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment("ChargePoint", listOf("ChargePoint"), emptyList(), ChargePointSelections.chargePointSelections),
    )

    /**
     * The uuid argument descriptor is bound to the operation variable uuid, passed as an optional
     * input value.
     */
    val chargePointByUuidFields: List<Selection2> = listOf(
        FieldSelection(
            "chargePointByUuid",
            ChargePointType.type,
            null,
            emptyList(),
            ArgumentLists.of(TormeVikQueryVariables.uuid, ArgumentValue.GraphQLOptionalInputValue(VariableRef("uuid"))),
            this.chargePointFields,
        )
    )

    /**
     * Root selection; declared last because it reads chargePointByUuidFields while the object
     * initialises.
     */
    val tormeVikFields: List<Selection2> = listOf(
        FieldSelection(
            "tormeVik",
            TormeVikQueryVariables.tormeVikQuery,
            null,
            emptyList(),
            emptyList(),
            this.chargePointByUuidFields,
        )
    )
}
