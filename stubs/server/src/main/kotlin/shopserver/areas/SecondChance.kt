/*
 * Stands in for the shop's second chance servers on its GraphQL server: the second chance
 * products (returned, repaired or refurbished ones, sold again) with their conditions, state and
 * price, by their id (the SecondChanceProduct query), each with its main product (the catalogue's
 * product); and, on a catalogue product, the second chance of it that its page offers
 * (secondChanceProductMetadata).
 */
package shopserver.areas

import shopserver.Area
import shopserver.Routes
import shopserver.areas.Catalog.product

object SecondChance : Area("secondchance.json") {

    override fun Routes.install() {
        // A second chance product by its id, with its main product; an unknown id answers null.
        query("secondChanceProduct") {
            data.table("secondChanceProducts").firstOrNull { it["id"].toString() == args["id"].toString() }
                ?.let { it + ("mainProduct" to data.product(it["mainProductId"])) }
        }
        // The second chance of a product (its id and price), where the data holds one; an answer
        // that says what its product offers (a search result's) keeps its own.
        field("Product", "secondChanceProductMetadata") {
            if ("secondChanceProductMetadata" in parent) return@field parent["secondChanceProductMetadata"]
            data.table("secondChanceProducts").firstOrNull { it["mainProductId"].toString() == parent["id"].toString() }
                ?.let { mapOf("id" to it["id"], "salesPrice" to it["salesPrice"]) }
        }
    }
}
