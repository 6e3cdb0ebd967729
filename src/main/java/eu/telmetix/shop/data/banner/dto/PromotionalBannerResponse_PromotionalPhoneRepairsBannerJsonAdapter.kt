/*
 * Reads and writes one phone-repairs banner as a JSON object with six required string keys.
 * fromJson reads each value into a nullable local and builds the banner only when all six were
 * present and non-null. toJson writes the same six keys in a fixed order. One string adapter
 * serves every field, and the key table decides which local each value lands in.
 */
package eu.telmetix.shop.data.banner.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PromotionalBannerResponse_PromotionalPhoneRepairsBannerJsonAdapter(moshi: Moshi) :
    JsonAdapter<PromotionalBannerResponse.PromotionalPhoneRepairsBanner>() {
  /**
   * Each key's position here is the number selectName returns, so the when branches in fromJson
   * must keep this order; reordering one side alone sends values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imageId", "fact", "slogan", "usp",
      "linkTitle", "linkUrl")

  /**
   * The adapter is created under the imageId name, but it reads and writes all six properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageId")

  public override fun toString(): String =
      "GeneratedJsonAdapter(PromotionalBannerResponse.PromotionalPhoneRepairsBanner)"

  public override
      fun fromJson(reader: JsonReader): PromotionalBannerResponse.PromotionalPhoneRepairsBanner {
    var imageId: String? = null
    var fact: String? = null
    var slogan: String? = null
    var usp: String? = null
    var linkTitle: String? = null
    var linkUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a null value fails here with unexpectedNull, before the
        // missing-property check runs. If a key appears twice, the later value overwrites the
        // earlier one.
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
          // Names not in the table, e.g. "extra": 1, make selectName return -1. The name and its
          // whole value are then skipped, so extra keys never fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after the whole object has been consumed. Any key that never appeared leaves
    // its local null and throws missingProperty here; for example, a payload without linkUrl fails
    // at this point.
    return PromotionalBannerResponse.PromotionalPhoneRepairsBanner(
        imageId = imageId ?: throw Util.missingProperty("imageId", "imageId", reader),
        fact = fact ?: throw Util.missingProperty("fact", "fact", reader),
        slogan = slogan ?: throw Util.missingProperty("slogan", "slogan", reader),
        usp = usp ?: throw Util.missingProperty("usp", "usp", reader),
        linkTitle = linkTitle ?: throw Util.missingProperty("linkTitle", "linkTitle", reader),
        linkUrl = linkUrl ?: throw Util.missingProperty("linkUrl", "linkUrl", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: PromotionalBannerResponse.PromotionalPhoneRepairsBanner?) {
    // A null banner is rejected, not written as JSON null; callers that need nulls must use the
    // nullSafe wrapper.
    if (value_ == null) {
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
