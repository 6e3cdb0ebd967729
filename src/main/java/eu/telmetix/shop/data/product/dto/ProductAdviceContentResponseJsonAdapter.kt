/*
 * Converts ProductAdviceContentResponse to and from a JSON object with the required string keys
 * title, url and imageId. One String adapter from Moshi serves all three fields because they share
 * a type. fromJson reads keys in any order into nullable locals and rejects explicit nulls at
 * once. It checks for missing keys only after the object is closed. toJson writes the three keys
 * in a fixed order.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import strings.GeneratedAdapterNames

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ProductAdviceContentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductAdviceContentResponse>() {
  /**
   * Positions 0, 1 and 2 must stay aligned with the title, url and imageId branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "url", "imageId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  override fun toString(): String = GeneratedAdapterNames
      .text(50, "GeneratedJsonAdapter(ProductAdviceContentResponse)")

  override fun fromJson(reader: JsonReader): ProductAdviceContentResponse {
    reader.beginObject()
    var title: String? = null
    var url: String? = null
    var imageId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw unexpectedNull("url", "url", reader)
          }
        }
        2 -> {
          imageId = stringAdapter.fromJson(reader)
          if (imageId == null) {
            throw unexpectedNull("imageId", "imageId", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in title, url, imageId order, so {"imageId":"i"} reports title as the missing
    // property first.
    if (title == null) {
      throw missingProperty("title", "title", reader)
    }
    if (url == null) {
      throw missingProperty("url", "url", reader)
    }
    if (imageId == null) {
      throw missingProperty("imageId", "imageId", reader)
    }
    return ProductAdviceContentResponse(title = title, url = url, imageId = imageId)
  }

  override fun toJson(writer: JsonWriter, value_: ProductAdviceContentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each field is non-null by type, so all three keys are always written.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("imageId")
    stringAdapter.toJson(writer, value_.imageId)
    writer.endObject()
  }
}
