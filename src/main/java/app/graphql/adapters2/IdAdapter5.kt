/*
 * Reads and writes IdHolder.Id, an object with one required string id. fromJson collects id until
 * selectName returns an index other than 0, then passes a missing id to throwMissingField. toJson
 * writes the key and the string value.
 */
package app.graphql.adapters2

import accessory.query.IdHolder
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

object IdAdapter5 : ResponseAdapter<IdHolder.Id> {

    internal val RESPONSE_NAMES: List<String> = listOf("id")
    override fun fromJson(reader : JsonReader2, customScalarAdapters : CustomScalarAdapters) : IdHolder.Id {
        var id: String? = null

        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                // A repeated id key overwrites the earlier value, so the last one read wins.
                0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    if (id == null) DistanceFormatter.throwMissingField(reader, responseField = "id")
                    return IdHolder.Id(id = id)
                }
            }
        }
    }

    override fun toJson(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters, value : IdHolder.Id) {
        value as IdHolder.Id
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
