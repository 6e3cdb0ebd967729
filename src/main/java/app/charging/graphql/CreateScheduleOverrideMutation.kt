/*
 * Builds a GraphQL mutation that creates a schedule override and reads back the result. The client
 * gets the document and id from the companion constants and writes the single $input variable
 * through serializeVariables. It then parses the response with the adapter into Data, which holds
 * TormeVik, then SyviTroOverrideCreate, then SyviTroOverride. rootField supplies the compiled
 * selection tree, which is kept in SyviTroOverrideCreateMutation.tormeVikFields rather than built
 * here.
 */
package app.charging.graphql

import adapters.SessionInputAdapter2
import app.charging.SyviTroOverrideFragment
import app.syvitro.SyviTroOverrideTormeVikAdapter
import app.graphql.SyviTroOverrideCreateInput
import app.graphql.MutationTypes
import app.tormevik.graphql.SyviTroOverrideCreateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Holds one SyviTroOverrideCreateInput, written out as the non-null $input variable the
 * document declares.
 */
data class CreateScheduleOverrideMutation(val input: SyviTroOverrideCreateInput) :
    Mutation<CreateScheduleOverrideMutation.Data> {

    override fun id(): String = OPERATION_ID


    override fun name(): String = OPERATION_NAME

    /**
     * The compiled root is named "data" and typed as the mutation type, and its selections come
     * from another object, so a field added to the document must also be added there.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationTypes.type
    )
        .selections(selections = SyviTroOverrideCreateMutation.tormeVikFields)
        .build()

    /**
     * Every level from tormeVik down is nullable, so a caller has to null-check each step before
     * reaching the override.
     */
    data class Data(val tormeVik: TormeVik?) : Mutation.Data

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The adapter maps tormeVik.syviTroOverrideCreate into Data, so renaming a field
     * here means changing the document and the adapter together.
     */
    override fun adapter(): Adapter<Data> = SyviTroOverrideTormeVikAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The key written here has to equal the $input name in OPERATION_DOCUMENT, because the
        // document declares that variable as required.
        writer.name("input")
        // The SyviTroOverrideCreateInput value is written through SessionInputAdapter2, straight
        // after the "input" name.
        SessionInputAdapter2.obj().toJson(writer, customScalarAdapters, input)
    }

    data class TormeVik(
        val syviTroOverrideCreate: SyviTroOverrideCreate?,
    )

    data class SyviTroOverrideCreate(
        val success: Boolean?,
        val message: String?,
        val syviTroOverride: SyviTroOverride?
    )

    /**
     * syviTroOverrideFragment carries the uuid and active fields that the fragment selects.
     */
    data class SyviTroOverride(
        val __typename: String,
        val syviTroOverrideFragment: SyviTroOverrideFragment
    )

    companion object {
        val OPERATION_ID: String = "94920834b01367dc5e4f8b04b288b3b6eacfc049f14a661ac5d11e25917a4d42"
        /**
         * The fragment definition follows the operation in the same string, because the spread
         * ...SyviTroOverrideFragment needs its definition sent with it.
         */
        val OPERATION_DOCUMENT: String =
            "mutation CreateScheduleOverrideMutation(\$input: SyviTroOverrideCreateInput!) { tormeVik { syviTroOverrideCreate(input: \$input) { success message syviTroOverride { __typename ...SyviTroOverrideFragment } } } }  fragment SyviTroOverrideFragment on SyviTroOverride { uuid active }"

        val OPERATION_NAME: String = "CreateScheduleOverrideMutation"
    }
}
