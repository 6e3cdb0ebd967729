/*
 * Stands in for the shop's product page on its GraphQL server (the ProductScreen query): what the
 * page asks of a product beyond the catalogue's fields (its product type, description,
 * specifications, reviews, stock in the stores, pros and cons, energy label, breadcrumbs, accessory categories, notice, videos, the parts of a product made of parts, the partner insurance offered for it), the product's collection and a page
 * of its reviews, by the product's id; and the stock notification's subscriptions (an e-mail
 * address for a product), kept for the server's life. Also the web shop's write-review page of a
 * product (at the app's `write_review` path, "write-review/{id}"): a plain form whose review, posted
 * back to the page, joins the product's reviews for the server's life, with links to the privacy
 * page and the customer service (the paths the app's write-review web view client tells apart).
 */
package shopserver.areas

import shopserver.Area
import shopserver.Data
import shopserver.GraphQLError
import shopserver.Request
import shopserver.Response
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

    private fun html(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    private fun page(title: String, body: String) =
        Response.html("<!DOCTYPE html>\n<html><head><title>$title</title></head><body>\n<h1>$title</h1>\n$body\n</body></html>")

    /** The write-review page of a product the catalogue knows (any other answers 404, as the shop does). */
    private fun Request.writeReviewPage(data: Data, prefix: String): Response {
        val product = data.product(params["productId"]) ?: return Response.status(404)
        return page(
            "Write a review",
            """<p class="product" data-product-id="${product["id"]}">${html(product["name"].toString())}</p>
<form method="post" action="/${prefix}write-review/${product["id"]}">
<label>Rating <input name="rating" type="number" min="1" max="5" value="5"></label>
<label>Title <input name="title"></label>
<label>Review <textarea name="text"></textarea></label>
<label>Name <input name="authorName"></label>
<button type="submit">Place review</button>
</form>
<p><a class="privacy" href="/${prefix}Privacy">Privacy</a> <a class="customer-service" href="/${prefix}customer-service">Customer service</a></p>""",
        )
    }

    /** A posted review joins the product's reviews (its page's, which the reviews queries read). */
    @Suppress("UNCHECKED_CAST")
    private fun Request.postReview(data: Data, prefix: String): Response {
        val product = data.product(params["productId"]) ?: return Response.status(404)
        val page = data.table("productPages").firstOrNull { it["id"].toString() == product["id"].toString() }
            ?: mutableMapOf<String, Any?>("id" to product["id"].toString()).also { data.table("productPages") += it }
        val reviews = (page["reviewCollection"] as? List<Any?>).orEmpty()
        val form = form()
        page["reviewCollection"] = reviews + mapOf(
            "__typename" to "Review",
            "id" to "r-${product["id"]}-${reviews.size + 1}",
            "authorName" to form["authorName"].orEmpty(),
            "title" to form["title"].orEmpty(),
            "text" to form["text"].orEmpty(),
            "pros" to emptyList<String>(),
            "cons" to emptyList<String>(),
            "ratingAverage" to (form["rating"]?.toDoubleOrNull() ?: 5.0).coerceIn(1.0, 5.0),
            "createdAt" to java.time.OffsetDateTime.now().toString(),
            "translatedFrom" to null,
            "isExpertReview" to false,
        )
        data.changed()
        return page("Thank you", "<p>Thank you for your review of ${html(product["name"].toString())}.</p>")
    }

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
        for (prefix in listOf("", "nl/", "fr/", "en/", "de/")) {
            rest("GET", "/${prefix}write-review/{productId}") { writeReviewPage(data, prefix) }
            rest("POST", "/${prefix}write-review/{productId}") { postReview(data, prefix) }
        }
        for (name in pageFields) {
            field("Product", name) { data.page(parent["id"])?.takeIf { name in it }?.get(name) ?: parent[name] }
        }
    }
}
