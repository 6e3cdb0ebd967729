/*
 * Converts a one-field object holding an integer "value" to and from EnergyCostsData.Value,
 * reading and writing the number through IntAdapter. For example, {"value": 42} becomes
 * Value(value = 42).
 */
package app.graphql.adapters5

import app.graphql.energycosts.EnergyCostsData
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object ValueAdapter : Adapter<EnergyCostsData.Value> {

    val RESPONSE_NAMES = listOf("value")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnergyCostsData.Value) {
        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnergyCostsData.Value {
        var value: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = IntAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // value is required, so if the key never appears, the null goes to missingField rather
        // than into the constructor.
        return EnergyCostsData.Value(
            value = value ?: missingField(reader, "value")
        )
    }
}
