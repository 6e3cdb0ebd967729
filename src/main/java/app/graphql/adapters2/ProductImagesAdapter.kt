/*
 * Converts a product screen YouTube video record, with an optional id and optional thumbnail and
 * full images, between JSON and ProductScreenQuery.YoutubeVideo. The thumbnail goes through
 * ProductImageAdapter and full goes through IdCdnUrlAdapter, each wrapped as a nullable fragment.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object ProductImagesAdapter :
  ResponseAdapter<ProductScreenQuery.YoutubeVideo> {
  val RESPONSE_NAMES = listOf("id", "thumbnail", "full")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductScreenQuery.YoutubeVideo {
    var id: String? = null
    var thumbnail: ProductScreenQuery.Thumbnail? = null
    var full: ProductScreenQuery.Full? = null
    // Keys may arrive in any order, because each one is matched by its index in RESPONSE_NAMES. A
    // key read twice keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> thumbnail = Adapters.fragment(ProductImageAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        2 -> full = Adapters.fragment(IdCdnUrlAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Nothing is required here, so {} gives a YoutubeVideo with all three fields null.
    // ProductImageAdapter still requires id and cdnUrl inside a thumbnail object that is present.
    return ProductScreenQuery.YoutubeVideo(
      id = id,
      thumbnail = thumbnail,
      full = full
    )
  }

  /**
   * Fields are written in the order id, thumbnail, full, and each name is emitted even when its
   * value is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductScreenQuery.YoutubeVideo) {
    writer.name("id")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("thumbnail")
    Adapters.fragment(ProductImageAdapter, false).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
    writer.name("full")
    Adapters.fragment(IdCdnUrlAdapter, false).nullable().toJson(writer, customScalarAdapters, value.full)
  }
}
