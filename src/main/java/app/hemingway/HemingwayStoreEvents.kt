/*
 * Holds a store events block: its id, an optional title and a list of events. Each event has
 * optional texts, dates, times, price, registration flag, call-to-action link and image. Images
 * and links are wrappers that pair __typename with their fragment data, a CdnImageHigh or a
 * HemingwayCallToActionV3.
 */
package app.hemingway

import app.analytics.core.Operation
import app.graphql.StoreEventType
import java.time.LocalDate
import java.time.LocalTime

data class HemingwayStoreEvents(
    val id: String,
    val title: String?,
    val events: List<Event?>?
) : Operation.GraphQlData {
    data class Event(
        val title: String?,
        val type: StoreEventType?,
        val description: String?,
        val startDate: LocalDate?,
        val endDate: LocalDate?,
        val startTime: LocalTime?,
        val endTime: LocalTime?,
        val additionalInfo: String?,
        val price: Double?,
        val mandatoryRegistration: Boolean?,
        val ctaLink: CtaLink?,
        val image: Image?
    )

    /**
     * Pairs the required inner Image1 with an optional label; Image1 carries the id and the
     * high-resolution CDN image.
     */
    data class Image(
        val image: Image1,
        val label: String?
    )

    data class Image1(
        val __typename: String,
        val id: String,
        val cdnImageHigh: CdnImageHigh
    )

    data class CtaLink(
        val __typename: String,
        val hemingwayCallToActionV3: HemingwayCallToActionV3
    )

}

/** The name that the block adapters give this fragment. */
typealias StoreEvents = HemingwayStoreEvents
