/*
 * Converts a promotion banner JSON object to PromotionBanner and back across seven fields: four
 * strings, a link URL, an image and a promotion type. The link URL goes through the Uri adapter
 * that customScalarAdapters returns for UriType.key, the image goes through ImageAdapter, and the
 * promotion type is matched by its raw string. Only usp is optional; the other six go to
 * missingField when absent.
 */
package app.graphql.adapters2

import accessory.query.BrinoTraResultQuery.Image
import accessory.query.BrinoTraResultQuery.PromotionBanner
import android.net.Uri
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.graphql.PromotionType
import app.graphql.UriType
import json.JsonReader2
import json.JsonWriter

object PromotionAdapter : ResponseAdapter<PromotionBanner> {
  val RESPONSE_NAMES = listOf("fact", "slogan", "linkUrl", "linkTitle", "image", "promotionType", "usp")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PromotionBanner {
    var fact: String? = null
    var slogan: String? = null
    var linkUrl: Uri? = null
    var linkTitle: String? = null
    var image: Image? = null
    var promotionType: PromotionType? = null
    var usp: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> fact = Adapters.anyAdapter.fromJson(reader, customScalarAdapters) as String?
        1 -> slogan = Adapters.anyAdapter.fromJson(reader, customScalarAdapters) as String?
        2 -> linkUrl = customScalarAdapters.adapterFor<Uri>(UriType.key).fromJson(reader, customScalarAdapters)
        // The title is cast from an untyped value, so a non-string value throws
        // ClassCastException.
        3 -> linkTitle = Adapters.anyAdapter.fromJson(reader, customScalarAdapters) as String?
        4 -> image = Adapters.wrap(ImageAdapter, false).fromJson(reader, customScalarAdapters)
        // The value must not be JSON null, because !! throws NullPointerException. A string that
        // matches no entry's rawValue becomes PromotionType.UNKNOWN__ instead of failing.
        5 -> promotionType = reader.nextString()!!.let { rawValue ->
            PromotionType.entries.find { it.rawValue == rawValue } ?: PromotionType.UNKNOWN__
        }
        6 -> usp = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A banner without "usp" still builds with usp = null, while one without "fact" reaches
    // missingField.
    return PromotionBanner(
      fact = fact ?: missingField(reader, "fact"),
      slogan = slogan ?: missingField(reader, "slogan"),
      linkUrl = linkUrl ?: missingField(reader, "linkUrl"),
      linkTitle = linkTitle ?: missingField(reader, "linkTitle"),
      image = image ?: missingField(reader, "image"),
      promotionType = promotionType ?: missingField(reader, "promotionType"),
      usp = usp,
    )
  }

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotionBanner) {
    writer.name("fact")
    Adapters.anyAdapter.write(writer, customScalarAdapters, value.fact)

    writer.name("slogan")
    Adapters.anyAdapter.write(writer, customScalarAdapters, value.slogan)

    writer.name("linkUrl")
    customScalarAdapters.adapterFor<Uri>(UriType.key).write(writer, customScalarAdapters, value.linkUrl)

    writer.name("linkTitle")
    Adapters.anyAdapter.write(writer, customScalarAdapters, value.linkTitle)

    writer.name("image")
    Adapters.wrap(ImageAdapter, false).write(writer, customScalarAdapters, value.image)

    writer.name("promotionType")
    // The enum is written as its rawValue string, the same form fromJson compares against.
    writer.value(value.promotionType.rawValue)

    writer.name("usp")
    Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.usp)
  }
}
