/*
 * Defines the GraphQL mutation that creates a schedule from one input value. serializeVariables
 * writes that value under "input", and the document and id come from the companion constants. The
 * response is parsed by the adapter into Data, which holds TormeVik, then SyviTroCreate2, then
 * SyviTro, where SyviTro wraps SyviTroFragment. The compiled selections are taken from
 * SyviTroCreateMutation.tormeVikFields, so they have to stay in step with OPERATION_DOCUMENT.
 */
package app.charging.graphql

import adapters.TimeSlotInputAdapter
import app.charging.SyviTroFragment
import app.syvitro.SyviTroCreateTormeVikAdapter
import app.graphql.SyviTroCreateInput
import app.graphql.MutationTypes
import app.tormevik.graphql.SyviTroCreateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Wraps one SyviTroCreateInput as the single "input" variable; as a data class, two
 * instances with equal input compare equal.
 */
data class CreateSyviTroMutation(val input: SyviTroCreateInput) :
    Mutation<CreateSyviTroMutation.Data> {

    override fun id(): String = OPERATION_ID


    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationTypes.type
    )
        .selections(selections = SyviTroCreateMutation.tormeVikFields)
        .build()

    data class Data(val tormeVik: TormeVik?) : Mutation.Data

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Data is the parsed result type, so this adapter has to produce the TormeVik, SyviTroCreate2
     * and SyviTro chain declared below.
     */
    override fun adapter(): Adapter<Data> = SyviTroCreateTormeVikAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("input")
        // TimeSlotInputAdapter serializes the SyviTroCreateInput after the "input" name, which
        // fills the required $input variable.
        TimeSlotInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    data class TormeVik(
        val syviTroCreate: SyviTroCreate2?,
    )

    /**
     * success, message and syviTro are all nullable, so a null syviTro alone does not say whether
     * the create failed.
     */
    data class SyviTroCreate2(
        val success: Boolean?,
        val message: String?,
        val syviTro: SyviTro?
    )

    /**
     * __typename is requested in the document next to the fragment spread, so the fragment's
     * fields can be read into syviTroFragment.
     */
    data class SyviTro(
        val __typename: String,
        val syviTroFragment: SyviTroFragment
    )

    companion object {
        val OPERATION_ID: String = "a726bc2938975255ac4c20fa10f719f369b79f3ade0a398556ca4eff60c686d7"
        /**
         * The fragment selects uuid, active, sentSuccessfully, startTime and endTime, and the
         * document also requests __typename beside it.
         */
        val OPERATION_DOCUMENT: String =
            "mutation CreateSyviTroMutation(\$input: SyviTroCreateInput!) { tormeVik { syviTroCreate(input: \$input) { success message syviTro { __typename ...SyviTroFragment } } } }  fragment SyviTroFragment on SyviTro { uuid active sentSuccessfully startTime endTime }"

        val OPERATION_NAME: String = "CreateSyviTroMutation"
    }
}
