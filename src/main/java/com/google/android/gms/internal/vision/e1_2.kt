package com.google.android.gms.internal.vision

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The chat's date formatter (its callers name it chatLocalDateTimeFormatter): a history divider
 * shows the full day and date, e.g. "Wednesday 1 May 2024", in the default locale.
 */
class e1_2 {
    fun format(dateTime: LocalDateTime): String = DateTimeFormatter.ofPattern("EEEE d MMMM yyyy").format(dateTime)
}
