/*
 * Defines the GraphQL mutation that updates an existing schedule override. It sends one
 * SyviTroOverrideUpdateInput as $input and reads the same uuid and active fragment that the create
 * mutation returns. The client serializes the variable with UuidActiveInputAdapter and sends
 * OPERATION_DOCUMENT under OPERATION_ID. TormeVikAdapter2 then turns the reply into Data, which
 * holds TormeVik, then SyviTroOverrideUpdate, then SyviTroOverride2.
 */
package app.charging.graphql

import adapters.UuidActiveInputAdapter
import app.charging.SyviTroOverrideFragment
import app.syvitro.TormeVikAdapter2
import app.graphql.SyviTroOverrideUpdateInput
import app.graphql.MutationTypes
import app.tormevik.graphql.SyviTroOverrideUpdateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Carries one SyviTroOverrideUpdateInput and is sent as the required $input variable of
 * the update mutation.
 */
data class UpdateScheduleOverrideMutation(val input: SyviTroOverrideUpdateInput) :
    Mutation<UpdateScheduleOverrideMutation.Data> {

    override fun id(): String = OPERATION_ID


    override fun name(): String = OPERATION_NAME

    /**
     * The selections come from SyviTroOverrideUpdateMutation.tormeVikFields, so any field change
     * in the document has to be repeated there.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationTypes.type
    )
        .selections(selections = SyviTroOverrideUpdateMutation.tormeVikFields)
        .build()

    data class Data(val tormeVik: TormeVik?) : Mutation.Data

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Builds Data from tormeVik.syviTroOverrideUpdate; field names and nesting must
     * match both the document and the classes below.
     */
    override fun adapter(): Adapter<Data> = TormeVikAdapter2.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The name "input" must match the variable that OPERATION_DOCUMENT declares as required.
        writer.name("input")
        // UuidActiveInputAdapter writes the SyviTroOverrideUpdateInput value as the JSON for that
        // variable.
        UuidActiveInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    data class TormeVik(
        val syviTroOverrideUpdate: SyviTroOverrideUpdate?,
    )

    /**
     * Each of the three fields is nullable, so an update can report success or message without
     * returning the override.
     */
    data class SyviTroOverrideUpdate(
        val success: Boolean?,
        val message: String?,
        val syviTroOverride: SyviTroOverride2?
    )

    /**
     * The two properties pair the __typename that is requested next to the fragment spread with
     * the fragment's own fields.
     */
    data class SyviTroOverride2(
        val __typename: String,
        val syviTroOverrideFragment: SyviTroOverrideFragment
    )

    companion object {
        val OPERATION_ID: String = "a8d70efb19df9ca10edf288ab64d554f7ac80835469e91148214068d90ab5a15"
        /**
         * The fragment definition is appended to the operation, and it selects only uuid and
         * active.
         */
        val OPERATION_DOCUMENT: String =
            "mutation UpdateScheduleOverrideMutation(\$input: SyviTroOverrideUpdateInput!) { tormeVik { syviTroOverrideUpdate(input: \$input) { success message syviTroOverride { __typename ...SyviTroOverrideFragment } } } }  fragment SyviTroOverrideFragment on SyviTroOverride { uuid active }"

        val OPERATION_NAME: String = "UpdateScheduleOverrideMutation"
    }
}
