/*
 * Converts the syviTro node of the update mutation, pairing its __typename with a
 * SyviTroFragmentAdapter view of the same object. Reading follows the same two passes as
 * SyviTroAdapter: scan for __typename, rewind, then let the fragment adapter read from the start.
 * SyviTroPayloadAdapter reaches it through obj(true).
 */
package app.syvitro

import app.charging.SyviTroFragmentAdapter
import app.charging.graphql.UpdateSyviTroMutation
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.StringAdapter
import app.analytics.core.missingField
import fb.JsonReader
import fb.JsonWriter

object SyviTroNodeAdapter : Adapter<UpdateSyviTroMutation.SyviTroNode> {

    val RESPONSE_FIELDS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSyviTroMutation.SyviTroNode {
        var __typename: String? = null
        // Any result other than 0 ends the scan, and a repeated __typename overwrites the earlier
        // one.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment reads the same object again from its start.
        reader.rewind()
        val syviTroFragment = SyviTroFragmentAdapter.fromReader(reader, customScalarAdapters)
        return UpdateSyviTroMutation.SyviTroNode(
            __typename = __typename ?: missingField(reader, "__typename"),
            syviTroFragment = syviTroFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSyviTroMutation.SyviTroNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's output follows __typename in the same object, since no name is written
        // before it.
        SyviTroFragmentAdapter.toJson(writer, customScalarAdapters, value.syviTroFragment)
    }
}
