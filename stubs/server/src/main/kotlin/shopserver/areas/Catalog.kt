/*
 * Stands in for the shop's catalogue on its GraphQL server: the category groups, a product by its
 * id, and the search suggestions for a typed text (the products whose name or brand holds it).
 */
package shopserver.areas

import shopserver.Area
import shopserver.Data
import shopserver.Routes

object Catalog : Area("catalog.json") {

    /** A product of the data by its id (an unknown id answers null, as the schema's nullable product does). */
    fun Data.product(id: Any?): MutableMap<String, Any?>? = table("products").firstOrNull { it["id"].toString() == id?.toString() }

    override fun Routes.install() {
        query("categoryNavigation") { data.table("categoryNavigation") }
        query("product") { data.product(args["id"]) }
        query("searchSuggestions") {
            val text = args["query"]?.toString().orEmpty().trim().lowercase()
            val products = if (text.isEmpty()) emptyList() else data.table("products").filter {
                it["name"].toString().lowercase().contains(text) || ((it["brand"] as? Map<*, *>)?.get("name")?.toString()?.lowercase()?.contains(text) == true)
            }
            val pages = data.table("categoryNavigation").flatMap { group ->
                listOf(group) + ((group["children"] as? List<*>).orEmpty().flatMap { child -> listOf(child) + ((child as Map<*, *>)["children"] as? List<*>).orEmpty() })
            }.map { it as Map<*, *> }.filter { text.isNotEmpty() && it["title"].toString().lowercase().contains(text) && it["relativeUrl"] != null }
            mapOf(
                "__typename" to "SearchSuggestion",
                "sitemapSuggestions" to pages.map { mapOf("suggestion" to it["title"], "path" to it["relativeUrl"]) },
                "productSuggestions" to products,
            )
        }
    }
}
