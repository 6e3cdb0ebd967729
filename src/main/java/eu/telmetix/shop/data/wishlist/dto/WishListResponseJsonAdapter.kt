/*
 * Converts WishListResponse to and from a JSON object whose only key, productIds, holds an array
 * of strings. A List<String> adapter is requested from Moshi once, at construction, and reused for
 * every read and write. Reading holds the list in a nullable local until the object closes, so a
 * missing key or a null array throws, while an empty array yields an empty list.
 */
package eu.telmetix.shop.data.wishlist.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@Suppress("FunctionName", "DEPRECATION", "RedundantVisibilityModifier")
class WishListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WishListResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("productIds")

  /**
   * The parameterized type keeps the String element type, which List::class.java alone would lose
   * to erasure.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "productIds")

  override fun toString(): String = "GeneratedJsonAdapter(WishListResponse)"

  override fun fromJson(reader: JsonReader): WishListResponse {
    var productIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> productIds = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("productIds",
            "productIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WishListResponse(
        productIds = productIds ?: throw missingProperty("productIds", "productIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WishListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productIds")
    listOfStringAdapter.toJson(writer, value_.productIds)
    writer.endObject()
  }
}
