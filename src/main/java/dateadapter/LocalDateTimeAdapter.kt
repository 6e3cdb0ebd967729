package dateadapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.LocalDateTime

/**
 * LocalDateTime in JSON bodies as an ISO-8601 local date-time string; null stays null.
 */
class LocalDateTimeAdapter : JsonAdapter<LocalDateTime>() {
    override fun fromJson(reader: JsonReader): LocalDateTime? =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else LocalDateTime.parse(reader.nextString())

    override fun toJson(writer: JsonWriter, value: LocalDateTime?) {
        if (value == null) writer.nullValue() else writer.value(value.toString())
    }
}
