/*
 * Converts the syviTro object of the create mutation, pairing its __typename with a
 * SyviTroFragmentAdapter view of the same object. SyviTroCreatePayloadAdapter reaches it through
 * obj(true). Reading scans for __typename, rewinds, and then hands the whole object to the
 * fragment adapter.
 */
package app.syvitro

import app.charging.SyviTroFragmentAdapter
import app.charging.graphql.CreateSyviTroMutation
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.StringAdapter
import app.analytics.core.missingField
import fb.JsonReader
import fb.JsonWriter

object SyviTroAdapter : Adapter<CreateSyviTroMutation.SyviTro> {

    val RESPONSE_FIELDS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSyviTroMutation.SyviTro {
        var __typename: String? = null
        // Any selectName result other than 0 ends the scan, and a repeated __typename overwrites
        // the earlier value.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment reads the same object again from its start.
        reader.rewind()
        val syviTroFragment = SyviTroFragmentAdapter.fromReader(reader, customScalarAdapters)
        return CreateSyviTroMutation.SyviTro(
            __typename = __typename ?: missingField(reader, "__typename"),
            syviTroFragment = syviTroFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSyviTroMutation.SyviTro) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before the fragment call, so its output continues the same object
        // after __typename.
        SyviTroFragmentAdapter.toJson(writer, customScalarAdapters, value.syviTroFragment)
    }
}
