/*
 * Serializes an OrderStatusElementFilterFieldInput as a JSON object holding name followed by
 * conditions. Reading it back always throws IllegalStateException.
 */
package adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.OrderStatusElementFilterFieldInput
import json.JsonReader
import json.JsonWriter

internal object ConditionInputAdapter : ResponseAdapter<OrderStatusElementFilterFieldInput> {
  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderStatusElementFilterFieldInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderStatusElementFilterFieldInput) {
    writer.name("name")
    // name is an enum and goes out as its rawValue string.
    writer.value(value.name.rawValue)
    writer.name("conditions")
    // Each condition is written as an object by KeyValueInputAdapter, and the nullable wrapper
    // lets individual list elements be JSON null.
    Adapters.list(Adapters.nullable(Adapters.notNull(KeyValueInputAdapter, false))).toResponse(writer, customScalarAdapters, value.conditions)
  }
}
