/*
 * Moshi uses the annotated methods to map JSON strings in year-month form to the first day of that
 * month as a LocalDate, and back again.
 */
package eu.telmetix.shop.stories.data.service

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

class YearMonthToLocalDateAdapter {

    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM")

    @FromJson
    fun fromJson(value: String): LocalDate {
       return YearMonth.parse(value, formatter).atDay(1)
    }

    @ToJson
    fun toJson(date: LocalDate): String {
        // The day is dropped, so every day within one month writes the same string.
        return date.format(formatter)
    }
}
