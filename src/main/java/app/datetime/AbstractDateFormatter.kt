/*
 * Turns LocalDate and LocalDateTime values into display text, using patterns bound to the
 * subclass's locale() or relative labels such as today and tomorrow from string resources.
 * formatRelativeDate is the hub: formatDateWithDefaults feeds it a start-of-day time, and it falls
 * back to formatWeekday or formatDateTime when no label applies.
 */
package app.datetime

import android.content.Context
import eu.telmetix.shop.R
import app.common2.StringResolver
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/** The resolver's plain string lookup. */
private fun StringResolver.resolveString(resource: Int) = getResourceString(resource)

/**
 * Subclasses supply locale() and the remaining interface methods, such as formatDateTime; the
 * overrides here are final.
 */
abstract class AbstractDateFormatter(val context: Context) : DateFormatter {

    final override fun formatMonthYear(time: LocalDateTime): String = formatterFor("MMMM yyyy").format(time)

    final override fun formatNumericDate(time: LocalDateTime): String = formatterFor("dd MM yyyy").format(time)

    final override fun formatRelativeDate(
        time: LocalDateTime,
        useYesterday: Boolean,
        useWeekdayName: Boolean,
        useShortDate: Boolean,
        stringResolver: StringResolver?
    ): String {
        // Only the calendar date counts, so the time of day never affects which label is chosen.
        val shoppingItemLocalDateTime = time.toLocalDate()
        val currentDate = LocalDate.now()
        val tomorrow = currentDate.plusDays(1)
        val yesterday = currentDate.minusDays(1)
        // Order decides the result: today, tomorrow, yesterday when allowed, then weekday name,
        // short date, formatDateTime. A resolver, when given, is used instead of the context for
        // labels.
        return when {
            shoppingItemLocalDateTime.isEqual(currentDate) -> {
                if(stringResolver != null) stringResolver.resolveString(R.string.today) else context.getString(R.string.today)
            }
            shoppingItemLocalDateTime.isEqual(tomorrow) -> {
                if(stringResolver != null) stringResolver.resolveString(R.string.tomorrow) else context.getString(R.string.tomorrow)
            }
            useYesterday && shoppingItemLocalDateTime.isEqual(yesterday) ->{
                if(stringResolver != null) stringResolver.resolveString(R.string.yesterday) else context.getString(R.string.yesterday)
            }
            useWeekdayName -> {
                formatWeekday(time.toLocalDate())
            }
            useShortDate -> {
                formatterFor("EEE, d MMM yyyy").format(time)
            }
            else -> formatDateTime(time)
        }
    }

    final override fun formatDayLabel(date: LocalDate): String {
        val currentDate = LocalDate.now()
        val currentDateTomorrow = LocalDate.now().plusDays(1)

        val dayToFormat = date.dayOfYear

        // Compares day-of-year numbers: today gives an empty label, tomorrow the tomorrow string,
        // others the weekday name.
        return when (dayToFormat) {
            currentDate.dayOfYear -> ""
            currentDateTomorrow.dayOfYear -> context.getString(R.string.tomorrow)
            else -> formatWeekday(date)
        }
    }

    final override fun formatWeekdayDate(date: LocalDate): String = DateTimeFormatter.ofPattern("EEEE d MMMM").format(date)

    final override fun formatMonth(time: LocalDateTime): String = formatterFor("MMM").format(time)

    final override fun formatMonthName(time: LocalDateTime): String = formatterFor("MMMM").format(time)

    final override fun formatYear(time: LocalDateTime): String = formatterFor("yyyy").format(time)

    final override fun formatShortWeekdayDate(time: LocalDateTime): String = formatterFor("EEE d MMMM").format(time)

    final override fun formatWeekday(date: LocalDate): String = date.dayOfWeek.getDisplayName(TextStyle.FULL, locale())

    final override fun formatDateWithDefaults(date: LocalDate, stringResolver: StringResolver?): String {
        val dateAsLocalDateTime = date.atStartOfDay()
        // With the weekday flag set, dates other than yesterday, today or tomorrow always get
        // their weekday name.
        return formatRelativeDate(dateAsLocalDateTime, true, true, false, stringResolver)
    }

    // A new formatter per call, bound to locale(), so month and weekday names follow the subclass
    // locale.
    private fun formatterFor(pattern: String): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(pattern, locale())
    }

    abstract fun locale(): Locale
}
