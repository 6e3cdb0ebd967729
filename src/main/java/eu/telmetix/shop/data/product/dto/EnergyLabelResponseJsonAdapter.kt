/*
 * Reads and writes EnergyLabelResponse as a JSON object with the keys short and imageId. A
 * non-null String adapter handles the required short and a nullable one handles imageId, and both
 * are fetched from Moshi once. fromJson collects values in the loop, then requires short after the
 * object closes.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import strings.GeneratedAdapterNames

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class EnergyLabelResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EnergyLabelResponse>() {
  /**
   * Index 0 is short and index 1 is imageId, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("short", "imageId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "short")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "imageId")

  override fun toString(): String = GeneratedAdapterNames
      .text(41, "GeneratedJsonAdapter(EnergyLabelResponse)")

  override fun fromJson(reader: JsonReader): EnergyLabelResponse {
    reader.beginObject()
    var short: String? = null
    var imageId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          short = stringAdapter.fromJson(reader)
          // For example, {"short":null} fails here, while {"imageId":"x"} gets through the loop
          // and fails at the missingProperty check below.
          if (short == null) {
            throw unexpectedNull("short", "short", reader)
          }
        }
        // There is no null check: imageId stays null when the key is absent or its value is null.
        1 -> imageId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (short == null) {
      throw missingProperty("short", "short", reader)
    }
    return EnergyLabelResponse(short = short, imageId = imageId)
  }

  override fun toJson(writer: JsonWriter, value_: EnergyLabelResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("short")
    stringAdapter.toJson(writer, value_.short)
    writer.name("imageId")
    nullableStringAdapter.toJson(writer, value_.imageId)
    writer.endObject()
  }
}
