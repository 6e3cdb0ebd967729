/*
 * Maps ConfiguratorProductFragment.PersonalPrice, whose single field price is itself an object.
 * Both reading and writing hand that object to IncludingVatPriceAdapter wrapped in
 * Adapters.nullable.
 */
package app.graphql.adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import app.functional.Lists
import json.JsonReader
import json.JsonWriter

@SuppressWarnings("unused") object PriceAdapter : ResponseAdapter<ConfiguratorProductFragment.PersonalPrice> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConfiguratorProductFragment.PersonalPrice {
    var rawPrice: ConfiguratorProductFragment.Price? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        // The nested adapter reads the whole price object. A nested object without includingVat
        // fails inside IncludingVatPriceAdapter's own missing-field check.
        0 -> rawPrice = Adapters.nullable(IncludingVatPriceAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A null rawPrice, whether the field was absent or the nullable wrapper returned null, is
    // rejected by throwMissingField("price").
    return ConfiguratorProductFragment.PersonalPrice(
      price = rawPrice ?: reader.throwMissingField("price")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConfiguratorProductFragment.PersonalPrice
  ) {
    writer.name("price")
    Adapters.nullable(IncludingVatPriceAdapter, false).toJson(writer, customScalarAdapters, value.price)
  }

  val RESPONSE_FIELDS: List<String> = Lists.singletonList(
    "price"
  )
}
