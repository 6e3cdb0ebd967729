/*
 * Converts the syviTroOverride object of the schedule override mutation, pairing its __typename
 * with a SyviTroOverrideFragmentAdapter view of the same object. The read scans for __typename,
 * rewinds so the fragment adapter starts at the object's first field, and builds the result from
 * both. Writing puts __typename first and lets the fragment adapter add the rest.
 */
package app.syvitro

import app.charging.SyviTroOverrideFragmentAdapter
import app.charging.graphql.CreateScheduleOverrideMutation
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.StringAdapter
import app.analytics.core.missingField
import fb.JsonReader
import fb.JsonWriter

object SyviTroOverrideAdapter : Adapter<CreateScheduleOverrideMutation.SyviTroOverride> {

    val RESPONSE_FIELDS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateScheduleOverrideMutation.SyviTroOverride {
        var __typename: String? = null
        // The scan stops on any selectName result other than 0, and a repeated __typename keeps
        // the last value.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment reads the same object again from its start.
        reader.rewind()
        val syviTroOverrideFragment = SyviTroOverrideFragmentAdapter.fromReader(reader, customScalarAdapters)
        return CreateScheduleOverrideMutation.SyviTroOverride(
            __typename = __typename ?: missingField(reader, "__typename"),
            syviTroOverrideFragment = syviTroOverrideFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateScheduleOverrideMutation.SyviTroOverride) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SyviTroOverrideFragmentAdapter.toJson(writer, customScalarAdapters, value.syviTroOverrideFragment)
    }
}
