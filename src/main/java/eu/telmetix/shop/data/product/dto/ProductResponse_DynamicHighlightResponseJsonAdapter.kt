/*
 * Reads and writes ProductResponse.DynamicHighlightResponse as an object that pairs a required
 * string label with a required array of strings named values. The array goes through a Moshi
 * List<String> adapter, so element parsing is left to Moshi's list and string adapters. fromJson
 * ignores unknown keys and throws JsonDataException naming the field when either field is absent
 * or null.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductResponse_DynamicHighlightResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductResponse.DynamicHighlightResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "values")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  /**
   * Types.newParameterizedType keeps the String element type at runtime, so Moshi supplies a
   * list-of-strings adapter and not one for a raw List.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "values")

  /**
   * Capacity 62 is exact: 21 for the prefix, 40 for ProductResponse.DynamicHighlightResponse and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ProductResponse.DynamicHighlightResponse"
      ).append(')')
  }

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): ProductResponse.DynamicHighlightResponse {
    var label: String? = null
    var values: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        // An empty array is accepted and gives an empty list; only null or absence fail.
        1 -> values = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values", "values", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductResponse.DynamicHighlightResponse(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        values = values ?: throw Util.missingProperty("values", "values", reader)
    )
  }

  @Suppress("DEPRECATION")
  override fun toJson(writer: JsonWriter, value_: ProductResponse.DynamicHighlightResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("values")
    listOfStringAdapter.toJson(writer, value_.values)
    writer.endObject()
  }
}
