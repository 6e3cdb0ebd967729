package app.tormevik.graphql

import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.charging.query.SessionFieldSelections
import app.graphql.BooleanScalarType
import app.graphql.SyviTroCreateMutationKey
import app.graphql.SyviTroKey
import app.graphql.TormeVikMutationVariables
import app.graphql.StringScalarTypes
import app.arguments.ArgumentLists

/**
 * Nested selections for tormeVik.syviTroCreate, returning success, message and the
 * created schedule.
 */
internal object SyviTroCreateMutation {
    /**
     * The SyviTro fragment reuses the session selections, so changes there alter this
     * mutation's result shape.
     */
    val syviTroFields: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment("SyviTro", listOf("SyviTro"), emptyList(), SessionFieldSelections.sessionSelections),
    )

    /**
     * success and message are selected as nullable, unlike __typename, which is wrapped in
     * notNull.
     */
    val createResultFields: List<Selection2> = listOf(
        FieldSelection("success", BooleanScalarType.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("message", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("syviTro", SyviTroKey.key, null, emptyList(), emptyList(), this.syviTroFields),
    )

    /**
     * The argument is TormeVikMutationVariables.input, bound to the variable "input"; the
     * other mutations use input2 to input4 under the same variable name.
     */
    val syviTroCreateFields: List<Selection2> = listOf(
        FieldSelection(
            "syviTroCreate",
            SyviTroCreateMutationKey.key,
            null,
            emptyList(),
            ArgumentLists.of(TormeVikMutationVariables.input, ArgumentValue.GraphQLOptionalInputValue(VariableRef("input"))),
            this.createResultFields,
        )
    )

    /**
     * Declared last because it references the lists above, and object properties initialise top to
     * bottom.
     */
    val tormeVikFields: List<Selection2> = listOf(
        FieldSelection(
            "tormeVik",
            TormeVikMutationVariables.tormeVikMutation,
            null,
            emptyList(),
            emptyList(),
            this.syviTroCreateFields,
        )
    )
}
