/*
 * Handles the Details type, which pairs a __typename with promo details stored in the same JSON
 * object. read takes __typename by name, then has PromoDetailsAdapter parse that object again;
 * write emits __typename and lets PromoDetailsAdapter add its own fields beside it.
 */
package app.catalog.search2

import app.analytics.core.Adapters
import app.analytics.core.Assertions
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.catalog.search2.PromoLabel2.Details
import json.JsonReader2
import json.JsonWriter

object DetailsEntryAdapter : ResponseAdapter<Details> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Details
  ) {
    writer.name("__typename")
    Adapters.AnyAdapter.write(writer, customScalarAdapters, value.__typename)

    // No name is written first: PromoDetailsAdapter.toJson writes its fields straight into the
    // current object.
    PromoDetailsAdapter.toJson(writer, customScalarAdapters, value.promoDetails)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Details {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.AnyAdapter.read(reader, customScalarAdapters) as String
        else -> break
      }
    }

    // The buffered object is rewound before PromoDetailsAdapter reads, so the promo details are
    // always parsed whatever the type.
    reader.rewind()
    val promoDetails = PromoDetailsAdapter.fromJson(reader, customScalarAdapters)

    // This check runs after the promo details read, so a missing __typename is reported only once
    // that parse has finished.
    if (__typename == null) {
      Assertions.missingField(reader, "__typename")
    }

    return Details(
      __typename = __typename,
      promoDetails = promoDetails
    )
  }
}
