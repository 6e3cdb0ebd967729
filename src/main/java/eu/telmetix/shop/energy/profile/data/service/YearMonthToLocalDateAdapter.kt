package eu.telmetix.shop.energy.profile.data.service

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * Moshi adapter that converts between "yyyy-MM" strings and a LocalDate
 * on the first day of that month.
 */
internal class YearMonthToLocalDateAdapter {
    /**
     * Day is dropped on output and set to 1 on input, e.g. "2024-03" parses to 2024-03-01, and
     * 2024-03-17 writes as "2024-03".
     */
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM")

    @FromJson
    fun fromJson(value: String): LocalDate {
        // Throws DateTimeParseException for anything not in the yyyy-MM form, such as a full date.
        return YearMonth.parse(value, formatter).atDay(1)
    }

    @ToJson
    fun toJson(date: LocalDate): String {
        return date.format(formatter)
    }
}
