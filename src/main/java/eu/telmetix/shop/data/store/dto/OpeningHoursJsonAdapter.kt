/*
 * Reads and writes OpeningHours as a JSON object with date, from and to keys, all parsed as
 * LocalDateTime by adapters obtained from the Moshi instance. fromJson requires date to be present
 * and non-null. It leaves from and to null when they are absent or null, and
 * OpeningHours.mapToDomain then treats the day as closed. toJson writes all three keys in a fixed
 * order.
 */
package eu.telmetix.shop.data.store.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

/**
 * JsonAdapter for [OpeningHours].
 */
class OpeningHoursJsonAdapter(moshi: Moshi) : JsonAdapter<OpeningHours>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "from", "to")

  /**
   * Moshi has no built-in LocalDateTime support, so the Moshi instance must have an adapter
   * registered for it or building this adapter fails.
   */
  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

  /**
   * This adapter comes from the same lookup as localDateTimeAdapter; the difference in null
   * handling lies in fromJson, which checks only date for null.
   */
  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "from")

  override fun toString(): String = "GeneratedJsonAdapter(OpeningHours)"

  override fun fromJson(reader: JsonReader): OpeningHours {
    reader.beginObject()
    var date: LocalDateTime? = null
    var from: LocalDateTime? = null
    var to: LocalDateTime? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
            "date", reader)
        1 -> from = nullableLocalDateTimeAdapter.fromJson(reader)
        2 -> to = nullableLocalDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OpeningHours(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        from = from,
        to = to
        )
  }

  override fun toJson(writer: JsonWriter, value_: OpeningHours?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    localDateTimeAdapter.toJson(writer, value_.date)
    writer.name("from")
    nullableLocalDateTimeAdapter.toJson(writer, value_.from)
    writer.name("to")
    nullableLocalDateTimeAdapter.toJson(writer, value_.to)
    writer.endObject()
  }
}
