/*
 * Stands in for the web shop's cart and checkout pages (plain HTML; no stand-in takes money): the
 * basket URL that the app's add-to-cart call requests (?add=<product id>) puts the product in the
 * cart, kept for the server's life; the cart page lists what was added and links to the checkout's
 * order overview, whose last step places the order, unpaid, in the orders table and leads to the
 * thank-you page. The checkout opens with the signed-in customer's Authorization header (the app
 * loads its first page with it); the overview then ties the checkout to that customer (table
 * checkouts, named in the place link, as the shop's session would), so that the placed order is
 * also the customer's (the Account area's customerOrders, which My orders lists). The paths are
 * those the app builds from its strings (cart, checkout_order_overview, checkout_thank_you), with
 * or without the locale's language segment.
 */
package shopserver.areas

import java.net.URLEncoder
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import shopserver.Area
import shopserver.Data
import shopserver.Request
import shopserver.Response
import shopserver.Routes
import shopserver.areas.Catalog.product

object Cart : Area("cart.json") {

    private const val CART = "Cart"
    private const val CHECKOUT = "Checkout order overview"
    private const val THANK_YOU = "Checkout thank you"

    /** The basket's add parameters, as the app's cart repository names them. */
    private val ADD_PARAMETERS = listOf("add", "add_second_chance", "add_subscription_product", "add_accessory_promotion")

    private fun path(vararg segments: String) = "/" + segments.joinToString("/") { URLEncoder.encode(it, "UTF-8").replace("+", "%20") }

    private fun price(product: Map<String, Any?>?) = ((product?.get("salesPrice") as? Map<*, *>)?.get("includingVat") as? Number)?.toDouble() ?: 0.0

    /**
     * What the basket adds by an id: a catalogue product, or a second chance product (SecondChance's
     * data), named as its main product and at its own price.
     */
    private fun Data.cartProduct(id: Any?): Map<String, Any?>? = product(id)
        ?: table("secondChanceProducts").firstOrNull { it["id"].toString() == id?.toString() }
            ?.let { mapOf("name" to product(it["mainProductId"])?.get("name"), "salesPrice" to it["salesPrice"]) }

    private fun Data.items() = table("cartItems").map { item ->
        val product = cartProduct(item["productId"])
        Triple(item, product?.get("name")?.toString() ?: item["productId"].toString(), price(product))
    }

    private fun Data.total() = items().sumOf { (item, _, price) -> price * (item["quantity"] as Number).toInt() }

    private fun Data.itemList() = items().joinToString("\n", "<ul>\n", "\n</ul>") { (item, name, price) ->
        """<li data-product-id="${item["productId"]}">$name × ${item["quantity"]}: € ${"%.2f".format(price)}</li>"""
    }

    private fun page(title: String, body: String, head: String = "") =
        Response.html("<!DOCTYPE html>\n<html><head><title>$title</title>$head</head><body>\n<h1>$title</h1>\n$body\n</body></html>")

    /** The basket: adds the product that a parameter names (an unknown product answers 404, as the shop does). */
    private fun Request.basket(data: Data): Response {
        val ids = ADD_PARAMETERS.mapNotNull { query[it] }
        if (ids.isEmpty()) return cart(data)
        val unknown = ids.filter { data.cartProduct(it) == null }
        if (unknown.isNotEmpty()) return page("Not found", "<p>No product ${unknown.joinToString()}.</p>").let { Response(404, it.type, it.body) }
        for (id in ids) {
            val item = data.table("cartItems").firstOrNull { it["productId"] == id }
            if (item != null) item["quantity"] = (item["quantity"] as Number).toInt() + 1
            else data.table("cartItems") += mutableMapOf<String, Any?>("productId" to id, "quantity" to 1)
        }
        return cart(data)
    }

    private fun cart(data: Data) = if (data.table("cartItems").isEmpty()) page("Cart", "<p>Your cart is empty.</p>") else page(
        "Cart",
        data.itemList() + """
            <p>Total: € ${"%.2f".format(data.total())}</p>
            <a id="checkout" href="${path(CHECKOUT)}">Checkout</a>""".trimIndent(),
    )

    /** The overview; for a signed-in customer it opens a checkout of theirs, which its place link names. */
    private fun Request.overview(data: Data): Response {
        if (data.table("cartItems").isEmpty()) return page("Checkout", "<p>Your cart is empty.</p>")
        val customer = data.customer(this)
        val place = if (customer == null) path(CHECKOUT, "place") else {
            val checkout = "co-${data.table("checkouts").size + 1}"
            data.table("checkouts") += mutableMapOf<String, Any?>("id" to checkout, "customerId" to customer["id"])
            path(CHECKOUT, "place") + "?checkout=$checkout"
        }
        return page(
            "Checkout",
            data.itemList() + """
                <p>Total: € ${"%.2f".format(data.total())}</p>
                <p>Payment: the order is placed unpaid (no payment is taken here).</p>
                <a id="place-order" href="$place">Place order</a>""".trimIndent(),
        )
    }

    /** The next order number, after the highest of both tables' numeric ones. */
    private fun Data.nextOrderId() = ((table("customerOrders") + table("orders")).mapNotNull { it[if ("orderId" in it) "orderId" else "id"].toString().toLongOrNull() }.maxOrNull() ?: 70000000L) + 1

    /**
     * The checkout's last step: the cart becomes an unpaid order (the customer's too, when the checkout
     * is a signed-in customer's) and the page leads to the thank-you page.
     */
    private fun Request.place(data: Data): Response {
        if (data.table("cartItems").isEmpty()) return page("Checkout", "<p>Your cart is empty.</p>").let { Response(409, it.type, it.body) }
        val customerId = data.customer(this)?.get("id") ?: data.table("checkouts").firstOrNull { it["id"] == query["checkout"] }?.get("customerId")
        val id = data.nextOrderId().toString()
        if (customerId != null) data.table("customerOrders") += mutableMapOf<String, Any?>(
            "customerId" to customerId,
            "orderId" to id,
            "orderDateISO8601" to LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString(),
            "orderStatus" to "Awaiting payment",
            "orderStatusId" to 1L,
            "cancelable" to true,
            "totalPriceIncVat" to data.total(),
            "totalDiscountIncVat" to null,
            "totalShipmentCostIncVat" to 0.0,
            "trackAndTraceUrl" to null,
            "shipmentAddress" to null,
            "invoiceAddress" to null,
            "orderLines" to data.items().map { (item, name, price) ->
                mapOf(
                    "quantity" to item["quantity"], "primaryImageId" to item["productId"], "productId" to item["productId"], "salesPriceIncVat" to price,
                    "name" to name, "productManualUrl" to null, "invoiceUrl" to null, "adviceArticles" to emptyList<Any>(),
                )
            },
        )
        data.table("orders") += mutableMapOf<String, Any?>(
            "__typename" to "Order",
            "id" to id,
            "status" to "PLACED",
            "paid" to false,
            "total" to data.total(),
            "items" to data.items().map { (item, name, price) -> mapOf("productId" to item["productId"], "name" to name, "quantity" to item["quantity"], "price" to price) },
        )
        data.table("cartItems").clear()
        val thankYou = path(THANK_YOU) + "?order=$id"
        return page("Order placed", """<a id="thank-you" href="$thankYou">Continue</a>""", """<meta http-equiv="refresh" content="0; url=$thankYou">""")
    }

    /** The thank-you page of the order its link names (without one, the last placed); an unknown order answers 404. */
    private fun Request.thankYou(data: Data): Response {
        val order = data.table("orders").lastOrNull { query["order"] == null || it["id"] == query["order"] }
            ?: return page("Not found", "<p>No order ${query["order"].orEmpty()}.</p>").let { Response(404, it.type, it.body) }
        return page("Thank you", "<p>Thank you for your order ${order["id"]}. It is placed unpaid: no payment was taken.</p>")
    }

    override fun Routes.install() {
        // The locale's language segments, as the app's URL builder adds them.
        for (prefix in listOf("", "nl/", "fr/", "en/", "de/")) {
            rest("GET", "/$prefix") { basket(data) }
            rest("GET", "/$prefix$CART") { cart(data) }
            rest("GET", "/$prefix$CHECKOUT") { overview(data) }
            rest("GET", "/$prefix$CHECKOUT/place") { place(data) }
            rest("GET", "/$prefix$THANK_YOU") { thankYou(data) }
        }
    }
}
