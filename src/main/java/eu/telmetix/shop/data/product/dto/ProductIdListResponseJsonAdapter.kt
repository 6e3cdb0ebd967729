/*
 * Reads and writes ProductIdListResponse as a JSON object with one required productIds array of
 * strings, and hands the array to a Moshi list adapter built once at construction. Unknown keys
 * are skipped. The object is built only after endObject, so an absent key fails there rather than
 * mid-read.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductIdListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductIdListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productIds")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "productIds")

  /**
   * Capacity 43 matches the result exactly: 21 for the prefix, 21 for ProductIdListResponse and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ProductIdListResponse").append(')')
  }

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): ProductIdListResponse {
    var productIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent key fails later at
        // construction with missingProperty instead.
        0 -> productIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productIds", "productIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductIdListResponse(
        productIds = productIds ?: throw Util.missingProperty("productIds", "productIds", reader)
    )
  }

  @Suppress("DEPRECATION")
  override fun toJson(writer: JsonWriter, value_: ProductIdListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productIds")
    listOfStringAdapter.toJson(writer, value_.productIds)
    writer.endObject()
  }
}
