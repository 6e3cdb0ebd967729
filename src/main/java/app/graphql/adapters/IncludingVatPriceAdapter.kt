/*
 * Does the same single-field mapping as the sales-price adapter, but produces
 * ConfiguratorProductFragment.Price. PriceAdapter reuses it to read and write its nested price
 * object.
 */
package app.graphql.adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import app.functional.Lists
import json.JsonReader
import json.JsonWriter

@SuppressWarnings("unused") object IncludingVatPriceAdapter : ResponseAdapter<ConfiguratorProductFragment.Price> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConfiguratorProductFragment.Price {
    var includingVat: Double? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> includingVat = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // An absent includingVat goes to throwMissingField instead of yielding a Price, so once
    // construction succeeds the value is a Double.
    return ConfiguratorProductFragment.Price(
      includingVat = includingVat ?: reader.throwMissingField("includingVat")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConfiguratorProductFragment.Price
  ) {
    // toJson writes only the name and value pair, with no object start or end of its own.
    writer.name("includingVat")
    Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.includingVat)
  }

  val RESPONSE_FIELDS: List<String> = Lists.singletonList(
    "includingVat"
  )
}
