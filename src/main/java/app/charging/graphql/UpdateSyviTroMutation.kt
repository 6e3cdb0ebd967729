package app.charging.graphql

import adapters.TimeRangeInputAdapter
import app.charging.SyviTroFragment
import app.syvitro.SyviTroNodeTormeVikAdapter
import app.graphql.SyviTroUpdateInput
import app.graphql.MutationTypes
import app.tormevik.graphql.SyviTroUpdateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Sends a SyviTroUpdateInput as $input; the result reuses SyviTroFragment, so
 * created and updated schedules have the same shape.
 */
data class UpdateSyviTroMutation(val input: SyviTroUpdateInput) :
    Mutation<UpdateSyviTroMutation.Data> {

    override fun id(): String = OPERATION_ID


    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationTypes.type
    )
        .selections(selections = SyviTroUpdateMutation.tormeVikFields)
        .build()

    data class Data(val tormeVik: TormeVik?) : Mutation.Data

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Reads tormeVik.syviTroUpdate into Data; it must agree with the nested classes
     * and the selection set below.
     */
    override fun adapter(): Adapter<Data> = SyviTroNodeTormeVikAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("input")
        // Has to come directly after writer.name("input"), because the writer pairs each name with
        // the next value written.
        TimeRangeInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    data class TormeVik(
        val syviTroUpdate: SyviTroUpdate?,
    )

    /**
     * success, message and syviTro may each be null, so callers must not assume an
     * updated schedule is returned.
     */
    data class SyviTroUpdate(
        val success: Boolean?,
        val message: String?,
        val syviTro: SyviTroNode?
    )

    data class SyviTroNode(
        val __typename: String,
        val syviTroFragment: SyviTroFragment
    )

    companion object {
        /**
         * Tied to the exact text of OPERATION_DOCUMENT, including the fragment; altering either
         * without the other breaks id-based requests.
         */
        val OPERATION_ID: String = "41c997c7b952ef6b6696e4bad0df90d490c3052284dd47d22cc4a3dc54997c27"
        val OPERATION_DOCUMENT: String =
            "mutation UpdateSyviTroMutation(\$input: SyviTroUpdateInput!) { tormeVik { syviTroUpdate(input: \$input) { success message syviTro { __typename ...SyviTroFragment } } } }  fragment SyviTroFragment on SyviTro { uuid active sentSuccessfully startTime endTime }"

        val OPERATION_NAME: String = "UpdateSyviTroMutation"
    }
}
