/*
 * Converts IsProductInWishListResponse to and from a JSON object with the single key
 * productOnList, passing the value through Moshi's boolean adapter. fromJson keeps the field in a
 * nullable local and builds the response only after the object closes. So a missing key or a null
 * value throws instead of defaulting to false, and any other key is skipped, name and value
 * together.
 */
package eu.telmetix.shop.data.wishlist.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@Suppress("FunctionName", "DEPRECATION", "RedundantVisibilityModifier")
class IsProductInWishListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<IsProductInWishListResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("productOnList")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(),
      "productOnList")

  override fun toString(): String = "GeneratedJsonAdapter(IsProductInWishListResponse)"

  override fun fromJson(reader: JsonReader): IsProductInWishListResponse {
    var productOnList: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for productOnList and -1 for any other name. A repeated key
      // overwrites the earlier value, so true followed by false yields false.
      when (reader.selectName(options)) {
        0 -> productOnList = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("productOnList",
            "productOnList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IsProductInWishListResponse(
        productOnList = productOnList ?: throw missingProperty("productOnList", "productOnList",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IsProductInWishListResponse?) {
    if (value_ == null) {
      // Null is rejected here, so callers that need to write null must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productOnList")
    booleanAdapter.toJson(writer, value_.productOnList)
    writer.endObject()
  }
}
