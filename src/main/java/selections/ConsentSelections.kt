package selections

import app.analytics.core.Argument
import app.analytics.core.ArgumentValue.GraphQLOptionalInputValue
import app.analytics.core.FieldSelection
import app.analytics.core.Selection
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.BooleanScalarType
import app.graphql.ConsentResultKey
import app.graphql.EnergyMutationConstants

/**
 * Field selections of ConsentMutation, as its document sets them out:
 * energy { consent(input: $input) { isSuccess } }.
 */
object ConsentSelections {
    private val consentSelections: List<Selection> = listOf(
        FieldSelection(name = "isSuccess", type = BooleanScalarType.type),
    )

    private val energySelections: List<Selection> = listOf(
        FieldSelection(
            name = "consent",
            type = ConsentResultKey.key,
            arguments = listOf(Argument(EnergyMutationConstants.inputKey, GraphQLOptionalInputValue(VariableRef("input")))),
            selections = consentSelections,
        ),
    )

    val selections: List<Selection> = listOf(
        FieldSelection(name = "energy", type = EnergyMutationConstants.energyMutationKey, selections = energySelections),
    )
}
