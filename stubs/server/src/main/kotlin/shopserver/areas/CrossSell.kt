/*
 * Stands in for the web shop's cross-sell page, which the app opens over the product page once a
 * product is in the cart (its path is the app's add_to_cart string with the product's id, with or
 * without the locale's language segment): it names the added product with its price, and lists
 * the catalogue products offered with it (table crossSells), each linking to its product page
 * (/Product/<id>, which the app opens as its own product page), and the cart (/Cart). An unknown
 * product answers 404, as the shop does.
 */
package shopserver.areas

import shopserver.Area
import shopserver.Data
import shopserver.Response
import shopserver.Routes
import shopserver.areas.Catalog.product

object CrossSell : Area("crosssell.json") {

    private const val ADD_TO_CART = "Add to cart"

    private fun price(product: Map<String, Any?>) = ((product["salesPrice"] as? Map<*, *>)?.get("includingVat") as? Number)?.toDouble() ?: 0.0

    private fun page(title: String, body: String, status: Int = 200) =
        Response.html("<!DOCTYPE html>\n<html><head><title>$title</title></head><body>\n<h1>$title</h1>\n$body\n</body></html>", status)

    private fun Data.crossSell(productId: String): Response {
        val product = product(productId) ?: return page("Not found", "<p>No product $productId.</p>", 404)
        val offered = table("crossSells").firstOrNull { it["productId"] == productId }?.get("productIds") as? List<*> ?: emptyList<Any>()
        val items = offered.mapNotNull { product(it) }.joinToString("\n", "<ul>\n", "\n</ul>") {
            """<li><a data-product-id="${it["id"]}" href="/Product/${it["id"]}">${it["name"]}: € ${"%.2f".format(price(it))}</a></li>"""
        }
        return page(
            "Added to your cart",
            """
                <p id="added" data-product-id="$productId">${product["name"]}: € ${"%.2f".format(price(product))}</p>
                <h2>Goes well with</h2>
            """.trimIndent() + "\n" + (if (offered.isEmpty()) "<p>Nothing to add.</p>" else items) + "\n" +
                """<a id="cart" href="/Cart">Cart</a>""",
        )
    }

    override fun Routes.install() {
        for (prefix in listOf("", "nl/", "fr/", "en/", "de/")) {
            rest("GET", "/$prefix$ADD_TO_CART/{productId}") { data.crossSell(params.getValue("productId")) }
        }
    }
}
