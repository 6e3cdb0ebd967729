/*
 * Stands in for the shop's product page on its GraphQL server (the ProductScreen query): what the
 * page asks of a product beyond the catalogue's fields (its product type, description,
 * specifications, reviews, stock in the stores, pros and cons, energy label, breadcrumbs, accessory categories, notice, videos, the parts of a product made of parts, the partner insurance offered for it), the product's collection and a page
 * of its reviews, by the product's id; and the stock notification's subscriptions (an e-mail
 * address for a product), kept for the server's life.
 */
package shopserver.areas

import shopserver.Area
import shopserver.Data
import shopserver.GraphQLError
import shopserver.Routes
import shopserver.areas.Catalog.product

object Products : Area("products.json") {

    private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

    /** The page of a product by its id; null for a product the page data doesn't describe. */
    private fun Data.page(id: Any?): Map<String, Any?>? = table("productPages").firstOrNull { it["id"].toString() == id?.toString() }

    /** The product's fields that its page describes; any other field is the catalogue's. */
    private val pageFields = listOf(
        "mainText", "productType", "accessoryCategories", "includedInBox", "reviewCollection",
        "storeAvailabilities", "availableForPickup", "galraNia", "hasUsbCChargerIncluded", "properties", "energyLabel", "navigation", "notice", "youtubeVideos", "subProducts", "partnerInsurance",
    )

    override fun Routes.install() {
        // A product (Catalog's "product") belongs to a collection only where the data says so.
        query("collectionByProductId") {
            data.table("collections").firstOrNull { collection ->
                (collection["productIds"] as? List<*>).orEmpty().any { it.toString() == args["productId"].toString() }
            }
        }
        // A page of a product's reviews (pages count from 1).
        query("productReviews") {
            val input = args["input"] as? Map<*, *> ?: throw GraphQLError("No input.")
            val reviews = (data.page(input["productId"])?.get("reviewCollection") as? List<*>).orEmpty()
            val size = (input["pageSize"] as? Number)?.toInt() ?: reviews.size.coerceAtLeast(1)
            val page = (input["page"] as? Number)?.toInt() ?: 1
            reviews.drop((page - 1) * size).take(size)
        }
        // The stock notification: an e-mail address asks to hear when a product is back in stock.
        mutation("activeMail") { mapOf("__typename" to "ActiveMailMutation") }
        field("ActiveMailMutation", "subscribe") {
            val input = args["subscribeInput"] as? Map<*, *> ?: throw GraphQLError("No input.")
            val email = input["email"]?.toString().orEmpty()
            val known = data.product(input["productId"]) != null
            if (known && EMAIL.matches(email)) data.table("stockSubscriptions") += mutableMapOf<String, Any?>("productId" to input["productId"].toString(), "email" to email)
            mapOf("isSuccess" to (known && EMAIL.matches(email)))
        }
        for (name in pageFields) {
            field("Product", name) { data.page(parent["id"])?.takeIf { name in it }?.get(name) ?: parent[name] }
        }
    }
}
