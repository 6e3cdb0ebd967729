/*
 * Maps ProductResponse.AccessoryGroup to a JSON object with four required fields: the strings
 * title, slug and imageId and the integer numberOfResults. One string adapter serves all three
 * text fields, and one Int adapter serves the count. Unknown keys are skipped. A missing key or an
 * explicit null for any of the four fails with JsonDataException, and that exception propagates
 * out of whatever list adapter is reading the group.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductResponse_AccessoryGroupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductResponse.AccessoryGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "slug", "imageId",
      "numberOfResults")

  /**
   * Shared by title, slug and imageId, all required strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "numberOfResults")

  /**
   * Capacity 52 is exact: 21 for the prefix, 30 for ProductResponse.AccessoryGroup and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ProductResponse.AccessoryGroup").append(')')
  }

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): ProductResponse.AccessoryGroup {
    var title: String? = null
    var slug: String? = null
    var imageId: String? = null
    var numberOfResults: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"title":null} this throws before any later key is read.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
        2 -> imageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageId", "imageId", reader)
        3 -> numberOfResults = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfResults", "numberOfResults", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so an object missing both slug and imageId reports slug.
    return ProductResponse.AccessoryGroup(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        imageId = imageId ?: throw Util.missingProperty("imageId", "imageId", reader),
        numberOfResults = numberOfResults ?: throw Util.missingProperty("numberOfResults", "numberOfResults", reader)
    )
  }

  @Suppress("DEPRECATION")
  override fun toJson(writer: JsonWriter, value_: ProductResponse.AccessoryGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("imageId")
    stringAdapter.toJson(writer, value_.imageId)
    writer.name("numberOfResults")
    intAdapter.toJson(writer, value_.numberOfResults)
    writer.endObject()
  }
}
