/*
 * Maps ConfiguratorProductFragment.ListPrice to and from a JSON object whose only field,
 * includingVat, is a required number read and written by the shared double adapter.
 */
package app.graphql.adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import app.functional.Lists
import json.JsonReader
import json.JsonWriter

@SuppressWarnings("unused") object IncludingVatValueAdapter : ResponseAdapter<ConfiguratorProductFragment.ListPrice> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConfiguratorProductFragment.ListPrice {
    var includingVat: Double? = null

    // The loop assigns while selectName yields 0 and stops on any other result, so includingVat
    // stays null if the name never matched.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> includingVat = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A null here means the field was missing, and throwMissingField stops parsing instead of
    // building a ListPrice.
    return ConfiguratorProductFragment.ListPrice(
      includingVat = includingVat ?: reader.throwMissingField("includingVat")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConfiguratorProductFragment.ListPrice
  ) {
    writer.name("includingVat")
    Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.includingVat)
  }

  val RESPONSE_FIELDS: List<String> = Lists.singletonList(
    "includingVat"
  )
}
