package eu.telmetix.shop.presentation.gartatec.stores

import app.analytics.core.DistanceFormatter
import app.location4.Location
import app.openinghours3.OpeningStatus
import app.storesearch.StoreLocation
import app.storesearch.StoreSearchInfo
import eu.telmetix.shop.R
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import openinghours.OpeningHours
import resources.ResourceProvider
import store2.PhysicalStore

private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")

/**
 * The overview's row for this store: its address on two lines, the distance from [location] when
 * known, and whether it is open now or when it opens next.
 */
internal fun PhysicalStore.toStoreViewState(
    location: Location?,
    resourceProvider: ResourceProvider,
    now: LocalDateTime = LocalDateTime.now(),
): StoreOverviewViewState.StoreViewState {
    val distance = location?.let {
        val results = FloatArray(1)
        android.location.Location.distanceBetween(
            it.latitude, it.longitude, summary.location.latitude, summary.location.longitude, results,
        )
        DistanceFormatter.formatDistance(results[0])
    }
    return StoreOverviewViewState.StoreViewState(
        id = summary.id,
        name = summary.name,
        address = "${summary.address.line1}\n${summary.address.line2}",
        isXXL = summary.isXXL,
        isAppointmentOnlyStore = summary.isAppointmentOnlyStore,
        storeCurrentOpeningStatusTextViewState = openingStatus(now, resourceProvider),
        distance = distance,
        searchInfo = StoreSearchInfo(summary.name, StoreLocation(summary.location, distance)),
        storeSitemapNodePath = summary.sitemapNodePath,
    )
}

/**
 * Open now until today's closing time, else closed until the first later opening among today's and
 * the week's hours (day and time unknown when none is listed).
 */
private fun PhysicalStore.openingStatus(now: LocalDateTime, resourceProvider: ResourceProvider): OpeningStatus {
    val today = summary.todaysOpeningHours
    if (today is OpeningHours.Opened && today.date == now.toLocalDate() &&
        !now.toLocalTime().isBefore(today.openTime) && now.toLocalTime().isBefore(today.closeTime)
    ) {
        return OpeningStatus.OpenNow(today.closeTime.format(timeFormatter))
    }
    val next = (details.openingHours.values + today)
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
