/*
 * Parses and writes VelraVoAttributeResponse as a JSON object with title, description and icon
 * keys. title and description go through a String adapter that rejects JSON null. icon uses a
 * nullable variant, so both an explicit null and an absent icon key give a null icon. Values
 * collect in locals during the key loop, and the data class is built after endObject. Unknown keys
 * are skipped.
 */
package eu.telmetix.shop.data.product.dto.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VelraVoAttributeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VelraVoAttributeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "icon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Typed String? so that fromJson here may return null without throwing; icon is the only field
   * where a JSON null is accepted.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "icon")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("VelraVoAttributeResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): VelraVoAttributeResponse {
    var title: String? = null
    var description: String? = null
    var icon: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        1 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        2 -> icon = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VelraVoAttributeResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        icon = icon,
        )
  }

  public override fun toJson(writer: JsonWriter, value_: VelraVoAttributeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("icon")
    // Whether a null icon shows up as a key in the output depends on the writer's serializeNulls
    // setting.
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }
}
