/*
 * Maps EnergyLabelSpecificationResponse to and from a JSON object whose single key, absoluteUrl,
 * must be a non-null string. fromJson records the value while scanning names, skips anything else,
 * and after endObject insists that the key appeared. toJson writes just that key.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import strings.GeneratedAdapterNames

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class EnergyLabelSpecificationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EnergyLabelSpecificationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("absoluteUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "absoluteUrl")

  override fun toString(): String = GeneratedAdapterNames.text(54,
      "GeneratedJsonAdapter(EnergyLabelSpecificationResponse)")

  override fun fromJson(reader: JsonReader): EnergyLabelSpecificationResponse {
    reader.beginObject()
    var absoluteUrl: String? = null
    while (reader.hasNext()) {
      // Index 0 of options is absoluteUrl; every other name comes back as -1.
      when (reader.selectName(options)) {
        0 -> {
          absoluteUrl = stringAdapter.fromJson(reader)
          if (absoluteUrl == null) {
            throw unexpectedNull("absoluteUrl", "absoluteUrl", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and the value together keeps the reader at the next name, even when
          // the unknown value is an array or an object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no absoluteUrl key, such as {"url":"a"}, ends up here and throws
    // missingProperty.
    if (absoluteUrl == null) {
      throw missingProperty("absoluteUrl", "absoluteUrl", reader)
    }
    return EnergyLabelSpecificationResponse(absoluteUrl)
  }

  override fun toJson(writer: JsonWriter, value_: EnergyLabelSpecificationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("absoluteUrl")
    stringAdapter.toJson(writer, value_.absoluteUrl)
    writer.endObject()
  }
}
