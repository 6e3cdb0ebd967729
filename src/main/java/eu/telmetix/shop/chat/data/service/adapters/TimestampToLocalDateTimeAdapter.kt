/*
 * Moshi adapter mapping epoch-millisecond JSON numbers to LocalDateTime and back through the
 * system default time zone.
 */
package eu.telmetix.shop.chat.data.service.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

class TimestampToLocalDateTimeAdapter {
    /**
     * Example: 0 read in a UTC default zone gives 1970-01-01T00:00.
     */
    @FromJson fun fromJson(timestamp: Long): LocalDateTime = Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).toLocalDateTime()
    @ToJson fun toJson(localDateTime: LocalDateTime): Long = localDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
}
