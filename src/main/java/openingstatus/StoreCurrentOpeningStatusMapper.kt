package openingstatus

import app.openinghours3.OpeningStatus
import eu.telmetix.shop.R
import openinghours.OpeningHours
import resources.ResourceProvider
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * Whether a store is open now, from its week's and today's opening hours (the in-store screen's
 * opening hours section, `app/storehours/StoreDetailsMapper.kt`): open until today's closing
 * time, or closed until the first later opening (day and time unknown when none is listed), as the
 * stores overview shows it.
 */
class StoreCurrentOpeningStatusMapper(
    private val resourceProvider: ResourceProvider,
    private val now: () -> LocalDateTime = LocalDateTime::now,
) {
    class Input(val openingHours: List<OpeningHours>, val todaysOpeningHours: OpeningHours)

    fun map(input: Input): OpeningStatus {
        val now = now()
        val today = input.todaysOpeningHours
        if (today is OpeningHours.Opened && today.date == now.toLocalDate() &&
            !now.toLocalTime().isBefore(today.openTime) && now.toLocalTime().isBefore(today.closeTime)
        ) {
            return OpeningStatus.OpenNow(today.closeTime.format(timeFormatter))
        }
        val next = (input.openingHours + today)
            .filterIsInstance<OpeningHours.Opened>()
            .filter { it.date.atTime(it.openTime).isAfter(now) }
            .minByOrNull { it.date.atTime(it.openTime) }
            ?: return OpeningStatus.ClosedNow(null, null)
        val day = when (next.date) {
            now.toLocalDate() -> resourceProvider.getResourceString(R.string.today)
            now.toLocalDate().plusDays(1) -> resourceProvider.getResourceString(R.string.tomorrow)
            else -> next.date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
        }
        return OpeningStatus.ClosedNow(day, next.openTime.format(timeFormatter))
    }

    private companion object {
        val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    }
}
