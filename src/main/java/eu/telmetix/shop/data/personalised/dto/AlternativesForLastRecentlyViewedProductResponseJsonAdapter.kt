/*
 * Reads and writes a JSON object with one optional key, alternativesForLastRecentlyViewed, and
 * delegates the nested value to its own adapter. fromJson never throws for a missing key: an
 * absent key and a JSON null both leave the field null.
 */
package eu.telmetix.shop.data.personalised.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AlternativesForLastRecentlyViewedProductResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AlternativesForLastRecentlyViewedProductResponse>() {
  /**
   * This table has one entry, so selectName returns either 0 for this key or -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alternativesForLastRecentlyViewed")

  private val nullableAlternativesForLastRecentlyViewedResponseAdapter:
      JsonAdapter<AlternativesForLastRecentlyViewedResponse?> =
      moshi.adapter(AlternativesForLastRecentlyViewedResponse::class.java, emptySet(),
      "alternativesForLastRecentlyViewed")

  public override fun toString(): String =
      "GeneratedJsonAdapter(AlternativesForLastRecentlyViewedProductResponse)"

  public override
      fun fromJson(reader: JsonReader): AlternativesForLastRecentlyViewedProductResponse {
    var alternativesForLastRecentlyViewed: AlternativesForLastRecentlyViewedResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the required fields in the other adapters, there is no null check here, because
        // the property is nullable.
        0 -> alternativesForLastRecentlyViewed =
            nullableAlternativesForLastRecentlyViewedResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The result is built with no missingProperty check, so {} yields an instance whose field is
    // null.
    return AlternativesForLastRecentlyViewedProductResponse(alternativesForLastRecentlyViewed=alternativesForLastRecentlyViewed)
  }

  public override
      fun toJson(writer: JsonWriter, value_: AlternativesForLastRecentlyViewedProductResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alternativesForLastRecentlyViewed")
    // The key is always named here. When the value is null, the writer's serializeNulls setting
    // decides whether the key and null appear in the output.
    nullableAlternativesForLastRecentlyViewedResponseAdapter.toJson(writer,
        value_.alternativesForLastRecentlyViewed)
    writer.endObject()
  }
}
