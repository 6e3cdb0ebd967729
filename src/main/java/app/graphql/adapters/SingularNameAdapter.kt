/*
 * Reads and writes ConfiguratorProductFragment.ProductType as a JSON object with one required
 * string field, singularName, through the shared string adapter.
 */
package app.graphql.adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import app.functional.Lists
import json.JsonReader
import json.JsonWriter

@SuppressWarnings("unused") object SingularNameAdapter : ResponseAdapter<ConfiguratorProductFragment.ProductType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConfiguratorProductFragment.ProductType {
    var singularName: String? = null

    // Only index 0 is handled; any other selectName result ends the loop and leaves singularName
    // as it was.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> singularName = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing singularName goes to throwMissingField. So {"singularName": "Chair"} gives
    // ProductType("Chair"), and {} fails.
    return ConfiguratorProductFragment.ProductType(
      singularName = singularName ?: reader.throwMissingField("singularName")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConfiguratorProductFragment.ProductType
  ) {
    writer.name("singularName")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.singularName)
  }

  val RESPONSE_FIELDS: List<String> = Lists.singletonList(
    "singularName"
  )
}
