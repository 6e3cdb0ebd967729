/*
 * Reads and writes the single-property envelope around LastOrderAccessoriesResponse. fromJson
 * reads only the latestOrderAccessories key, skips every other key, and leaves the property null
 * when the key is absent or null. The nested object is handled by the adapter that Moshi supplies
 * for LastOrderAccessoriesResponse. toJson writes that one property.
 */
package eu.telmetix.shop.data.account.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LastOrderAccessoriesWrapperResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LastOrderAccessoriesWrapperResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latestOrderAccessories")

  private val nullableLastOrderAccessoriesResponseAdapter: JsonAdapter<LastOrderAccessoriesResponse?> =
      moshi.adapter(LastOrderAccessoriesResponse::class.java, emptySet(),
      "latestOrderAccessories")

  override fun toString(): String = buildString(57) { append("""GeneratedJsonAdapter(LastOrderAccessoriesWrapperResponse)""") }

  override fun fromJson(reader: JsonReader): LastOrderAccessoriesWrapperResponse {
    reader.beginObject()
    // Stays null unless the key appears, so an empty object {} parses to an envelope holding null.
    var latestOrderAccessories: LastOrderAccessoriesResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is accepted here, so no missing-property check follows the loop.
        0 -> latestOrderAccessories = nullableLastOrderAccessoriesResponseAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          // Any key other than latestOrderAccessories is skipped together with its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LastOrderAccessoriesWrapperResponse(latestOrderAccessories = latestOrderAccessories)
  }

  override fun toJson(writer: JsonWriter, value_: LastOrderAccessoriesWrapperResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latestOrderAccessories")
    nullableLastOrderAccessoriesResponseAdapter.toJson(writer, value_.latestOrderAccessories)
    writer.endObject()
  }
}
