package eu.telmetix.shop.data.store.dto

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class OpeningHours(
    val date: LocalDateTime,
    val from: LocalDateTime?,
    val to: LocalDateTime?
) {
    /**
     * A day counts as open only when both from and to exist; either one missing yields Closed.
     */
    fun mapToDomain(): eu.telmetix.shop.data.store.dto.OpeningHours.Day {
        val day = if (from != null && to != null) {
            // Only the time part of from and to is kept, so their dates are dropped; the day comes
            // from date.
            eu.telmetix.shop.data.store.dto.OpeningHours.Day.Regular.Times(
                date = date.toLocalDate(),
                from = from.toLocalTime(),
                to = to.toLocalTime()
            )
        } else {
            eu.telmetix.shop.data.store.dto.OpeningHours.Day.Closed(
                date = date.toLocalDate()
            )
        }
        return day
    }
}
