/*
 * Writes a KeyValueInput as a JSON object with key then value, for use inside lists of conditions;
 * reading one always throws.
 */
package adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.KeyValueInput
import json.JsonReader
import json.JsonWriter

internal object KeyValueInputAdapter : ResponseAdapter<KeyValueInput> {
  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValueInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyValueInput) {
    writer.name("key")
    // key is an enum, sent as its rawValue string.
    writer.value(value.key.rawValue)
    writer.name("value")
    // value has no fixed type here and is passed unchanged to anyAdapter.
    Adapters.anyAdapter.toResponse(writer, customScalarAdapters, value.value)
  }
}
