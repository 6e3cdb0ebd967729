/*
 * Reads and writes LogBody as a JSON object with the keys level, message and context. fromJson
 * matches each key against the options table and keeps the last value seen for each key. It skips
 * unknown keys, and only once the object ends does it check that all three keys were there. toJson
 * writes the keys in a fixed order and rejects a null LogBody.
 */
package eu.telmetix.shop.logging.implementation.dto

import com.squareup.moshi.Types

class LogBodyJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<LogBody>() {

  /**
   * The index order must match the branches in fromJson: level is 0, message is 1, context is 2.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of(
      "level",
      "message",
      "context"
      )

  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "level")

  private val mapAdapter: com.squareup.moshi.JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "context")

  override fun fromJson(reader: com.squareup.moshi.JsonReader): LogBody {
    var level: String? = null
    var message: String? = null
    var context: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, but a missing key fails only after endObject.
        0 -> level = stringAdapter.fromJson(reader) ?:
            throw com.squareup.moshi.internal.Util.unexpectedNull("level", "level", reader)

        1 -> message = stringAdapter.fromJson(reader) ?:
            throw com.squareup.moshi.internal.Util.unexpectedNull("message", "message", reader)

        2 -> context = mapAdapter.fromJson(reader) ?:
            throw com.squareup.moshi.internal.Util.unexpectedNull("context", "context", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unmatched key and skipValue drops its whole value, nested parts
          // included, so the reader stays on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"level":"warn","message":"x"} reads through to here, then fails with
    // missingProperty for context.
    return LogBody(
        level = level ?: throw com.squareup.moshi.internal.Util.missingProperty("level", "level", reader),
        message = message ?: throw com.squareup.moshi.internal.Util.missingProperty("message", "message", reader),
        context = context ?: throw com.squareup.moshi.internal.Util.missingProperty("context", "context", reader)
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value: LogBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level")
    stringAdapter.toJson(writer, value.level)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("context")
    mapAdapter.toJson(writer, value.context)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(LogBody)") }
}
