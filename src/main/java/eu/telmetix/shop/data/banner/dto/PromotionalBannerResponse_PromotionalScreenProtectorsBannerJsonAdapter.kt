/*
 * Converts a screen-protectors banner to and from a JSON object with six mandatory string keys.
 * fromJson walks the object's keys and stores each value in its own nullable local. After the
 * object closes, it requires all six values before constructing the banner. toJson emits the same
 * keys in a fixed order. A single string adapter handles every field, and the options table maps
 * each key to its branch.
 */
package eu.telmetix.shop.data.banner.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PromotionalBannerResponse_PromotionalScreenProtectorsBannerJsonAdapter(moshi: Moshi) :
    JsonAdapter<PromotionalBannerResponse.PromotionalScreenProtectorsBanner>() {
  /**
   * selectName returns a key's index in this list, and the when branches below are numbered to
   * match. Changing the order here without changing the branches puts values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imageId", "fact", "slogan", "usp",
      "linkTitle", "linkUrl")

  /**
   * This one adapter is shared by every property, even though it is labelled imageId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageId")

  public override fun toString(): String =
      "GeneratedJsonAdapter(PromotionalBannerResponse.PromotionalScreenProtectorsBanner)"

  public override
      fun fromJson(reader: JsonReader): PromotionalBannerResponse.PromotionalScreenProtectorsBanner {
    var imageId: String? = null
    var fact: String? = null
    var slogan: String? = null
    var usp: String? = null
    var linkTitle: String? = null
    var linkUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key with a null value throws unexpectedNull at once, so it never reaches the
        // missing-property check. For repeated keys, the last occurrence wins.
        0 -> imageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageId",
            "imageId", reader)
        1 -> fact = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fact", "fact",
            reader)
        2 -> slogan = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slogan",
            "slogan", reader)
        3 -> usp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usp", "usp", reader)
        4 -> linkTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkTitle",
            "linkTitle", reader)
        5 -> linkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkUrl",
            "linkUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognised key makes selectName return -1. Both its name and its value, even a
          // nested object, are skipped, so unknown keys are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object has already been closed at this point. A key that never appeared leaves its local
    // null, so missingProperty is thrown; for example, omitting usp fails here.
    return PromotionalBannerResponse.PromotionalScreenProtectorsBanner(
        imageId = imageId ?: throw Util.missingProperty("imageId", "imageId", reader),
        fact = fact ?: throw Util.missingProperty("fact", "fact", reader),
        slogan = slogan ?: throw Util.missingProperty("slogan", "slogan", reader),
        usp = usp ?: throw Util.missingProperty("usp", "usp", reader),
        linkTitle = linkTitle ?: throw Util.missingProperty("linkTitle", "linkTitle", reader),
        linkUrl = linkUrl ?: throw Util.missingProperty("linkUrl", "linkUrl", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: PromotionalBannerResponse.PromotionalScreenProtectorsBanner?) {
    if (value_ == null) {
      // Null input throws instead of writing JSON null; use nullSafe() when a null has to be
      // written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageId")
    stringAdapter.toJson(writer, value_.imageId)
    writer.name("fact")
    stringAdapter.toJson(writer, value_.fact)
    writer.name("slogan")
    stringAdapter.toJson(writer, value_.slogan)
    writer.name("usp")
    stringAdapter.toJson(writer, value_.usp)
    writer.name("linkTitle")
    stringAdapter.toJson(writer, value_.linkTitle)
    writer.name("linkUrl")
    stringAdapter.toJson(writer, value_.linkUrl)
    writer.endObject()
  }
}
