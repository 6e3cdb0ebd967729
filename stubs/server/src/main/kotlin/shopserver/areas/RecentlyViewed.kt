/*
 * Stands in for the shop's product views on its GraphQL server: the product page registers each view
 * of a product under the app's session id (RegisterProductView), and a session's recently viewed
 * products are the products it viewed, the latest first, each once (RecentlyViewedProducts).
 */
package shopserver.areas

import java.time.OffsetDateTime
import java.time.ZoneOffset
import shopserver.Area
import shopserver.GraphQLError
import shopserver.Routes
import shopserver.areas.Catalog.product

object RecentlyViewed : Area("recentlyviewed.json") {

    override fun Routes.install() {
        mutation("productViews") { mapOf("__typename" to "ProductViewsMutation") }
        field("ProductViewsMutation", "trackProductView") {
            val input = args["input"] as? Map<*, *> ?: throw GraphQLError("No input.")
            val sessionId = input["sessionId"]?.toString() ?: throw GraphQLError("No session.")
            val productId = input["productId"].toString()
            if (data.product(productId) == null) throw GraphQLError("Product $productId does not exist.")
            val viewed = OffsetDateTime.now(ZoneOffset.UTC).toString()
            data.table("productViews") += mutableMapOf<String, Any?>("sessionId" to sessionId, "productId" to productId, "viewDateTime" to viewed)
            data.changed()
            mapOf("viewDateTime" to viewed)
        }
        query("recentlyViewedProducts") {
            val sessionId = args["sessionId"]?.toString() ?: throw GraphQLError("No session.")
            data.table("productViews").filter { it["sessionId"] == sessionId }.asReversed()
                .map { it["productId"].toString() }.distinct()
                .mapNotNull { data.product(it) }.map { mapOf("product" to it) }
        }
    }
}
