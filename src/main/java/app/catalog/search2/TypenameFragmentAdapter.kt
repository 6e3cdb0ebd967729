/*
 * Builds PromotionalContentPromoIcon.PromoIconDetails from one JSON object that holds a __typename
 * together with the fields PromoDetailsAdapter reads. fromJson reads __typename, rewinds, and
 * hands the same object to PromoDetailsAdapter. toJson writes __typename and lets
 * PromoDetailsAdapter write the remaining fields into that object, so both directions share one
 * JSON object rather than a nested one.
 */
package app.catalog.search2

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

internal object TypenameFragmentAdapter : ResponseAdapter<PromotionalContentPromoIcon.PromoIconDetails> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters): PromotionalContentPromoIcon.PromoIconDetails {
    var typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // the fragment's fields are read from the same object
    val promoDetails = reader.run { 
  // rewind runs before PromoDetailsAdapter reads on, so that it reads the whole object.
  rewind()
  PromoDetailsAdapter.fromJson(reader, customScalarAdapters) 
}

    // __typename is checked only after PromoDetailsAdapter has read, so a missing type name is
    // reported here through DistanceFormatter.throwMissingField.
    return PromotionalContentPromoIcon.PromoIconDetails(
      __typename = typename ?: DistanceFormatter.throwMissingField(reader, "__typename"),
      promoDetails = promoDetails
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: PromotionalContentPromoIcon.PromoIconDetails) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PromoDetailsAdapter.toJson(writer, customScalarAdapters, value.promoDetails)
  }
}
