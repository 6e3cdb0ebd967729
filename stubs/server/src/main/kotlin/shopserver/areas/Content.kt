/*
 * Stands in for the shop's content and delivery services on its GraphQL server: the delivery
 * proposition of a postal code (the region that delivers to it: today's cut-off time and the
 * delivery day after it; a postal code that no region covers has none).
 */
package shopserver.areas

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import shopserver.Area
import shopserver.Data
import shopserver.Routes

object Content : Area("content.json") {

    private val zone = ZoneId.of("Europe/Amsterdam")

    /** The delivery region whose postal code range holds the code. */
    private fun Data.region(postalCode: String?): Map<String, Any?>? = postalCode?.let { code ->
        table("deliveryRegions").firstOrNull { code >= it["from"].toString() && code <= it["to"].toString() && code.length == it["from"].toString().length }
    }

    override fun Routes.install() {
        query("deliveryProposition") {
            data.region(args["postalCode"]?.toString())?.let { region ->
                val cutOff = ZonedDateTime.of(LocalDate.now(zone), LocalTime.parse(region["cutOffTime"].toString()), zone)
                mapOf(
                    "__typename" to "DeliveryProposition",
                    "cutOff" to cutOff.toOffsetDateTime().toString(),
                    "deliveryDate" to cutOff.plusDays((region["deliveryDays"] as Number).toLong()).toOffsetDateTime().toString(),
                    "hasRestrictionsForLocation" to region["hasRestrictionsForLocation"],
                    "hasNextDayDelivery" to (region["deliveryDays"] == 1),
                    "hasFreeDelivery" to region["hasFreeDelivery"],
                )
            }
        }
    }
}
