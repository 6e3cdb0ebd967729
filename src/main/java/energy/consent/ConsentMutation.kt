/*
 * Describes a GraphQL mutation that sends consent choices and reads back whether the update
 * succeeded. The client takes the operation text and id from it and writes the input variable
 * through the input adapter. It reads the energy, consent, isSuccess response through the energy
 * adapter and the compiled selection tree. Instances compare by their input alone.
 */
package energy.consent

import adapters.ContractConsentInputAdapter
import app.graphql.ConsentInput
import app.graphql.MutationTypes
import app.graphql.adapter.EnergyAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import selections.ConsentSelections

/**
 * Mutation to update consent choices
 */
class ConsentMutation(val input: ConsentInput) : Mutation<ConsentMutation.Data> {

    /**
     * Each level of the response may be null, so reading isSuccess needs a check at energy, at
     * consent and on the flag itself.
     */
    data class Data(val energy: Energy?) : Mutation.Data

    data class Consent(val isSuccess: Boolean?)

    data class Energy(val consent: Consent?)

    /**
     * Returns the name of the operation.
     */
    override fun name(): String = "UpdateConsentsMutation"

    /**
     * Hash identifying the operation.
     */
    override fun id(): String {
        return "b36a76f4694b3aa1129641193d1f3ed5ba6ea0a2a6948bc0ba06dcae4b19978f"
    }

    /**
     * The body of the operation without the extra whitespaces and comments.
     */
    override fun document(): String {
        // The dollar signs are escaped so Kotlin doesn't treat $input as string interpolation. The
        // variable name here must match the name written in serializeVariables.
        return "mutation UpdateConsentsMutation(\$input: ConsentInput!) { " +
            "energy { consent(input: \$input) { " +
            "isSuccess " +
            "} } }"
    }

    /**
     * Adapter that reads the response data.
     */
    override fun adapter(): Adapter<Data> {
        return EnergyAdapter.obj()
    }

    /**
     * Compiled selection tree rooted at the "data" field.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = MutationTypes.type
        )
            .selections(selections = ConsentSelections.selections)
            .build()
    }

    /**
     * Writes the mutation's variables.
     */
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The field name must be written before the input adapter writes the object value.
        writer.name("input")
        ContractConsentInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ConsentMutation) {
            return false
        }

        // Two mutations with equal inputs are equal, which agrees with hashCode, since that also
        // uses only the input.
        if (input != other.input) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "UpdateConsentsMutation(input=$input)"
    }
}
