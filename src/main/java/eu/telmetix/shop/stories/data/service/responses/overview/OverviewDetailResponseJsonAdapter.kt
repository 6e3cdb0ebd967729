/*
 * Converts OverviewDetailResponse to and from JSON. fromJson collects text and amount into
 * nullable locals while scanning keys. It builds the object only if both keys were seen and throws
 * otherwise. toJson writes text, then amount.
 */
package eu.telmetix.shop.stories.data.service.responses.overview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class OverviewDetailResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OverviewDetailResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "amount")

  private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val amountAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): OverviewDetailResponse {
    // Nullable locals let the code tell a key never seen apart from one already read; they are
    // checked only after endObject.
    var text: String? = null
    var amount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected at once with unexpectedNull, while an absent key is
        // reported later as missingProperty.
        0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"text":"Fee"} reaches this point with amount still null, so missingProperty is
    // thrown for amount.
    return OverviewDetailResponse(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: OverviewDetailResponse?) {
    // The non-null check runs before any output, so nothing is written for a null value.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value.text)
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.endObject()
  }

  /**
   * 44 is the exact length of the label text.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(OverviewDetailResponse)") }
}
