/*
 * Reads a Properties value by first scanning the JSON object for "__typename", then rewinding and
 * passing the whole object to PropertySummaryAdapter as the propertySummary fragment. The two
 * results are combined only after both passes. write emits __typename and then
 * PropertySummaryAdapter's output into the same object.
 */
package app.graphql.adapters2

import accessory.query.SecondChanceProductQuery.Properties
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.product.graphql.PropertySummaryAdapter
import json.JsonReader2
import json.JsonWriter

object TypenameWrapperAdapter : ResponseAdapter<Properties> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Properties {
    var typename: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.anyAdapter.fromJson(reader, customScalarAdapters) as String?
        else -> break@loop
      }
    }

    // The fragment adapter reads the same object again from the start.
    reader.rewind()
    val propertySummary = PropertySummaryAdapter.fromJson(reader, customScalarAdapters)

    // If "__typename" never appeared, missingField is reached here, after
    // PropertySummaryAdapter.fromJson has already read the object.
    return Properties(
      __typename = typename ?: missingField(reader, "__typename"),
      propertySummary = propertySummary,
    )
  }

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Properties) {
    writer.name("__typename")
    Adapters.anyAdapter.write(writer, customScalarAdapters, value.__typename)

    PropertySummaryAdapter.toJson(writer, customScalarAdapters, value.propertySummary)
  }
}
