/*
 * Converts ProductResponse.EnergyLabelSpecificationResponse to and from a JSON object holding one
 * required string, absoluteUrl. fromJson matches that name through a one-entry options table and
 * skips every other key. It fails with JsonDataException if absoluteUrl is null, or is still
 * missing once the object ends. toJson rejects a null value and writes a one-field object.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductResponse_EnergyLabelSpecificationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductResponse.EnergyLabelSpecificationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("absoluteUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "absoluteUrl")

  /**
   * Capacity 70 is exact: 21 for the prefix, 48 for
   * ProductResponse.EnergyLabelSpecificationResponse and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("ProductResponse.EnergyLabelSpecificationResponse"
      ).append(')')
  }

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): ProductResponse.EnergyLabelSpecificationResponse {
    var absoluteUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If absoluteUrl appears more than once, the last value wins.
        0 -> absoluteUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("absoluteUrl", "absoluteUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"url":"x"} the url key is skipped, absoluteUrl stays null, and missingProperty is
    // thrown here.
    return ProductResponse.EnergyLabelSpecificationResponse(
        absoluteUrl = absoluteUrl ?: throw Util.missingProperty("absoluteUrl", "absoluteUrl", reader)
    )
  }

  @Suppress("DEPRECATION")
  override fun toJson(writer: JsonWriter, value_: ProductResponse.EnergyLabelSpecificationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("absoluteUrl")
    stringAdapter.toJson(writer, value_.absoluteUrl)
    writer.endObject()
  }
}
