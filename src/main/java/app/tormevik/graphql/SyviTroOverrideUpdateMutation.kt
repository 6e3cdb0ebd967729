/*
 * Builds the selection tree for the override update mutation as nested lists, from the innermost
 * fields outward, with each property embedding the one before it as its sub-selections. The chain
 * runs from the override fields to the result fields, then to the update field with its argument,
 * and ends at the tormeVik root.
 */
package app.tormevik.graphql

import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.charging.query.ConnectorSelections
import app.graphql.BooleanScalarType
import app.graphql.SyviTroOverrideType
import app.graphql.SyviTroOverrideUpdateMutationTypes
import app.graphql.TormeVikMutationVariables
import app.graphql.StringScalarTypes
import app.arguments.ArgumentLists

/**
 * Nested selections for tormeVik.syviTroOverrideUpdate, matching the override create
 * mutation's shape.
 */
internal object SyviTroOverrideUpdateMutation {
    /**
     * The non-null __typename is requested beside the fragment, and the fragment's fields apply
     * only to SyviTroOverride. They come from the connector selections, so edits there change this
     * result.
     */
    val syviTroOverrideFields: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment("SyviTroOverride", listOf("SyviTroOverride"), emptyList(), ConnectorSelections.connectorSelections),
    )

    /**
     * Must be initialised after syviTroOverrideFields, which it embeds as the sub-selection of
     * syviTroOverride.
     */
    val updateResultFields: List<Selection2> = listOf(
        FieldSelection("success", BooleanScalarType.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("message", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("syviTroOverride", SyviTroOverrideType.typeDescriptor, null, emptyList(), emptyList(), this.syviTroOverrideFields),
    )

    /**
     * The input4 descriptor is bound to the variable named input, wrapped as an optional input
     * value. The descriptor and the variable name are set separately here, and both must agree
     * with the operation that sends them.
     */
    val syviTroOverrideUpdateFields: List<Selection2> = listOf(
        FieldSelection(
            "syviTroOverrideUpdate",
            SyviTroOverrideUpdateMutationTypes.type,
            null,
            emptyList(),
            ArgumentLists.of(TormeVikMutationVariables.input4, ArgumentValue.GraphQLOptionalInputValue(VariableRef("input"))),
            this.updateResultFields,
        )
    )

    /**
     * Must be declared last, since it reads syviTroOverrideUpdateFields during
     * initialisation.
     */
    val tormeVikFields: List<Selection2> = listOf(
        FieldSelection(
            "tormeVik",
            TormeVikMutationVariables.tormeVikMutation,
            null,
            emptyList(),
            emptyList(),
            this.syviTroOverrideUpdateFields,
        )
    )
}
