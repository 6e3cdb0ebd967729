package app.tormevik.graphql

import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.charging.query.ConnectorSelections
import app.graphql.BooleanScalarType
import app.graphql.SyviTroOverrideCreateMutationType
import app.graphql.SyviTroOverrideType
import app.graphql.TormeVikMutationVariables
import app.graphql.StringScalarTypes
import app.arguments.ArgumentLists

/**
 * Nested selections for tormeVik.syviTroOverrideCreate, returning success, message
 * and the created override.
 */
internal object SyviTroOverrideCreateMutation {
    /**
     * The SyviTroOverride fragment takes its fields from the connector selections, so
     * edits there change this result.
     */
    val syviTroOverrideFields: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment("SyviTroOverride", listOf("SyviTroOverride"), emptyList(), ConnectorSelections.connectorSelections),
    )

    /**
     * Same success and message pair as the schedule mutations, with the override object in place
     * of the schedule.
     */
    val createResultFields: List<Selection2> = listOf(
        FieldSelection("success", BooleanScalarType.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("message", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("syviTroOverride", SyviTroOverrideType.typeDescriptor, null, emptyList(), emptyList(), this.syviTroOverrideFields),
    )

    /**
     * The argument is TormeVikMutationVariables.input3, passed as the operation variable
     * "input"; the argument descriptor and the variable name are separate and both must match.
     */
    val syviTroOverrideCreateFields: List<Selection2> = listOf(
        FieldSelection(
            "syviTroOverrideCreate",
            SyviTroOverrideCreateMutationType.typeDescriptor,
            null,
            emptyList(),
            ArgumentLists.of(TormeVikMutationVariables.input3, ArgumentValue.GraphQLOptionalInputValue(VariableRef("input"))),
            this.createResultFields,
        )
    )

    /**
     * Root field; it must follow syviTroOverrideCreateFields because it reads that
     * property during object initialisation.
     */
    val tormeVikFields: List<Selection2> = listOf(
        FieldSelection(
            "tormeVik",
            TormeVikMutationVariables.tormeVikMutation,
            null,
            emptyList(),
            emptyList(),
            this.syviTroOverrideCreateFields,
        )
    )
}
