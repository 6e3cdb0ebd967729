/*
 * Holds one day's decoded opening hours for mapping into the domain OpeningHours type.
 */
package eu.telmetix.shop.data.store.dto

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class OpeningHours(
    val date: LocalDateTime,
    val from: LocalDateTime?,
    val to: LocalDateTime?
) {
    fun mapToDomain(): openinghours.OpeningHours {
        // Only the time part of from and to is kept, placed on date's day. For example, from at
        // 09:00 and to at 18:00 give openTime 09:00 and closeTime 18:00. If either one is null,
        // the day is Closed.
        val day = if (from != null && to != null) {
            openinghours.OpeningHours.Opened(
                date = date.toLocalDate(),
                openTime = from.toLocalTime(),
                closeTime = to.toLocalTime()
            )
        } else {
            openinghours.OpeningHours.Closed(
                date = date.toLocalDate()
            )
        }
        return day
    }
}
