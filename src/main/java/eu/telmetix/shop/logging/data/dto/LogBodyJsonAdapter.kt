/*
 * Converts LogBody to and from a JSON object with the keys level, message and context, using
 * Moshi's String adapter for the two text fields and a Map<String, String> adapter for context.
 * Reading stores each known key in a nullable local, skips unknown keys, and builds LogBody only
 * after the object closes. A JSON null value or a missing key throws instead of giving a partial
 * LogBody. Writing always emits all three keys in that fixed order.
 */
package eu.telmetix.shop.logging.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class LogBodyJsonAdapter(moshi: Moshi) : JsonAdapter<LogBody>() {
  /**
   * The indices 0, 1 and 2 that selectName returns follow this key order, and the when branches in
   * fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("level", "message", "context")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "level")

  private val mapAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), emptySet(), "context")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("LogBody").append(')') }

  public override fun fromJson(reader: JsonReader): LogBody? {
    var level: String? = null
    var message: String? = null
    var context: Map<String, String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> level = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level",
            reader)

        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)

        2 -> context = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context",
            "context", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, its last value wins, since each branch overwrites the local.
    return LogBody(
        level = level ?: throw Util.missingProperty("level", "level", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        context = context ?: throw Util.missingProperty("context", "context", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LogBody?) {
    // Null is rejected here; wrapping this adapter with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level")
    stringAdapter.toJson(writer, value_.level)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("context")
    mapAdapter.toJson(writer, value_.context)
    writer.endObject()
  }
}
