package app.tormevik.graphql

import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.charging.query.SessionFieldSelections
import app.graphql.BooleanScalarType
import app.graphql.SyviTroKey
import app.graphql.SyviTroUpdateMutationTypes
import app.graphql.TormeVikMutationVariables
import app.graphql.StringScalarTypes
import app.arguments.ArgumentLists

/**
 * Nested selections for tormeVik.syviTroUpdate; the shape matches the create
 * mutation apart from the field name and argument.
 */
internal object SyviTroUpdateMutation {
    /**
     * The fragment applies only to SyviTro and reuses the session selections.
     */
    val syviTroFields: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment("SyviTro", listOf("SyviTro"), emptyList(), SessionFieldSelections.sessionSelections),
    )

    /**
     * The result carries success, message and the updated schedule, with the same
     * SyviTroKey type as in create.
     */
    val updateResultFields: List<Selection2> = listOf(
        FieldSelection("success", BooleanScalarType.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("message", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("syviTro", SyviTroKey.key, null, emptyList(), emptyList(), this.syviTroFields),
    )

    /**
     * The argument descriptor is input2 while the variable is still named "input".
     */
    val syviTroUpdateFields: List<Selection2> = listOf(
        FieldSelection(
            "syviTroUpdate",
            SyviTroUpdateMutationTypes.type,
            null,
            emptyList(),
            ArgumentLists.of(TormeVikMutationVariables.input2, ArgumentValue.GraphQLOptionalInputValue(VariableRef("input"))),
            this.updateResultFields,
        )
    )

    /**
     * Declared after the lists it references, so initialisation order yields non-null children.
     */
    val tormeVikFields: List<Selection2> = listOf(
        FieldSelection(
            "tormeVik",
            TormeVikMutationVariables.tormeVikMutation,
            null,
            emptyList(),
            emptyList(),
            this.syviTroUpdateFields,
        )
    )
}
