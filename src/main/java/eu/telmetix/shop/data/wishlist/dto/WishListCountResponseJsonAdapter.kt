/*
 * Converts WishListCountResponse to and from a JSON object holding only productCount, using
 * Moshi's Int adapter for the value. fromJson keeps the count in a nullable local until the object
 * ends. So an absent or null productCount throws instead of becoming zero, and unknown keys are
 * skipped, name and value together.
 */
package eu.telmetix.shop.data.wishlist.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@Suppress("FunctionName", "DEPRECATION", "RedundantVisibilityModifier")
class WishListCountResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<WishListCountResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("productCount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(),
      "productCount")

  override fun toString(): String = "GeneratedJsonAdapter(WishListCountResponse)"

  override fun fromJson(reader: JsonReader): WishListCountResponse {
    var productCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If productCount appears more than once, the last value wins, so 3 followed by 5 gives 5.
        0 -> productCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("productCount",
            "productCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WishListCountResponse(
        productCount = productCount ?: throw missingProperty("productCount", "productCount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WishListCountResponse?) {
    // Writing null throws, and nullable values must go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productCount")
    intAdapter.toJson(writer, value_.productCount)
    writer.endObject()
  }
}
