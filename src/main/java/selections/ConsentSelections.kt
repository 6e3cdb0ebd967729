/*
 * Builds the selection tree from the leaf up: the isSuccess list nests under consent, and consent
 * nests under energy. Only the outer list is public. Object properties initialize in the order
 * they are written, so each private list must stay above the list that reads it.
 */
package selections

import app.arguments.ArgumentLists
import app.graphql.BooleanScalarType
import app.graphql.ConsentResultKey
import app.graphql.EnergyMutationConstants
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.Optional

/**
 * Selections of ConsentMutation's document: energy { consent(input: $input) { isSuccess } }. Every
 * level is nullable, as the mutation's data classes read it.
 */
object ConsentSelections {

    private val consentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("isSuccess", BooleanScalarType.type).build()
    )

    /**
     * The consent argument is a reference to the operation's input variable, stored under the
     * energy mutation's input key. Its value comes from the variables sent with the mutation, not
     * from this code.
     */
    private val energySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("consent", ConsentResultKey.key)
            .arguments(ArgumentLists.of(EnergyMutationConstants.inputKey, Optional.Present(CompiledVariable("input"))))
            .selections(consentSelections)
            .build()
    )

    /**
     * The root list that the mutation reads.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("energy", EnergyMutationConstants.energyMutationKey)
            .selections(energySelections)
            .build()
    )
}
