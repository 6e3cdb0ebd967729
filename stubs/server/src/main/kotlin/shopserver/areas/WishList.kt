/*
 * Stands in for the shop's wish list service (GraphQL and REST): each owner's list (the signed-in
 * customer's, or an anonymous session's) keeps what was added and removed for the server's life.
 */
package shopserver.areas

import shopserver.Area
import shopserver.Call
import shopserver.Data
import shopserver.GraphQLError
import shopserver.Request
import shopserver.Response
import shopserver.Routes
import shopserver.areas.Catalog.product

object WishList : Area("wishlist.json") {

    @Suppress("UNCHECKED_CAST")
    private fun Data.list(owner: String): MutableList<String> {
        val entry = table("wishlists").firstOrNull { it["owner"] == owner }
            ?: mutableMapOf<String, Any?>("owner" to owner, "productIds" to ArrayList<String>()).also { table("wishlists") += it }
        return (entry["productIds"] as List<Any?>).map { it.toString() }.toMutableList().also { entry["productIds"] = it }
    }

    /** The owner of a request's wish list: the signed-in customer, else the session the request names. */
    private fun Data.owner(request: Request, sessionId: Any?): String =
        customer(request)?.get("id")?.toString() ?: sessionId?.toString() ?: throw GraphQLError("No wish list: sign in or name a session.")

    private fun Call.change(add: Boolean): Any {
        val input = args["input"] as? Map<*, *> ?: throw GraphQLError("No input.")
        val id = input["productId"].toString()
        if (data.product(id) == null) throw GraphQLError("Product $id does not exist.")
        val list = data.list(data.owner(request, input["sessionId"]))
        if (add) { if (id !in list) list += id } else list.remove(id)
        return mapOf("wishlist" to mapOf("productCount" to list.size))
    }

    override fun Routes.install() {
        query("wishlist") { mapOf("products" to data.list(data.owner(request, args["sessionId"])).mapNotNull { data.product(it) }) }
        mutation("wishlists") { mapOf("__typename" to "WishlistsMutation") }
        field("WishlistsMutation", "addProduct") { change(add = true) }
        field("WishlistsMutation", "removeProduct") { change(add = false) }
        rest("GET", "/me/wishlist/{productId}") {
            val customer = data.customer(this) ?: return@rest Response.status(401)
            Response.json(mapOf("productOnList" to (params["productId"] in data.list(customer["id"].toString()))))
        }
        rest("GET", "/wishlist/{uuid}/{productId}") {
            Response.json(mapOf("productOnList" to (params["productId"] in data.list(params.getValue("uuid")))))
        }
    }
}
