/*
 * Stands in for the shop's product search and site map on its GraphQL server: a page of the
 * search results for a typed query (the catalogue's products whose name or brand holds the text)
 * or for a category page's path (the products search.json lists for it), shaped as the search
 * results' products, narrowed by the filters the input names, with the facets of what the text or
 * path finds (search.json's facets: a value facet's values with their counts and whether the input
 * selects them, a range facet's bounds and selected bounds) and the product types found; and the site-map node of a category page by its relative URL (a group's page
 * a visual presentation, a product type's a filter presentation).
 */
package shopserver.areas

import shopserver.Area
import shopserver.Data
import shopserver.Routes

object Search : Area("search.json") {

    /** The size of one page of results, as the app's SearchPageInput asks it. */
    private const val PAGE_SIZE = 24

    override fun Routes.install() {
        query("sitemapNodeByRelativeUrl") {
            data.categoryPages().firstOrNull { it.first["relativeUrl"] == args["relativeUrl"] }?.let { (page, isGroup) ->
                mapOf(
                    "__typename" to "SitemapNode",
                    "id" to page["id"],
                    "title" to page["title"],
                    "presentationFormat" to if (isGroup) "VisualPresentation" else "FilterPresentation",
                    "relativeUrl" to page["relativeUrl"],
                    "article" to null,
                )
            }
        }
        query("searchResult") {
            val input = args["searchQueryInput"] as? Map<*, *> ?: emptyMap<String, Any?>()
            val text = input["query"]?.toString().orEmpty().trim().lowercase()
            val path = input["path"]?.toString()
            val found = when {
                path != null -> {
                    val ids = data.table("categoryProducts").firstOrNull { it["relativeUrl"] == path }?.get("productIds") as? List<*>
                    data.table("products").filter { ids.orEmpty().contains(it["id"].toString()) }
                }
                text.isEmpty() -> emptyList()
                else -> data.table("products").filter {
                    it["name"].toString().lowercase().contains(text) ||
                        ((it["brand"] as? Map<*, *>)?.get("name")?.toString()?.lowercase()?.contains(text) == true)
                }
            }
            val selected = selectedFilters(input)
            val facets = data.table("facets")
            val narrowed = found.filter { product -> facets.all { it.admits(product, selected[it["name"]]) } }
            val page = ((input["page"] as? Map<*, *>)?.get("current") as? Number)?.toInt() ?: 1
            mapOf(
                "__typename" to "SearchResults",
                "resultCount" to narrowed.size,
                "pageCount" to maxOf(1, (narrowed.size + PAGE_SIZE - 1) / PAGE_SIZE),
                "currentPage" to page,
                "pageSize" to PAGE_SIZE,
                "products" to narrowed.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).map(::searchResultProduct),
                "filters" to emptyList<Any>(),
                "appliedFilters" to mapOf(
                    "productTypeIds" to narrowed.mapNotNull { (it["productType"] as? Map<*, *>)?.get("productTypeId")?.toString() }.distinct(),
                ),
                "facets" to facets.map { facet ->
                    // A facet's values are counted over what the other facets' filters leave, so
                    // choosing one value keeps the others of that facet offered.
                    val others = found.filter { product ->
                        facets.all { it === facet || it.admits(product, selected[it["name"]]) }
                    }
                    facet.answer(others, selected[facet["name"]].orEmpty())
                },
            )
        }
    }

    /** The input's filters, by facet name: each filter's name with its values. */
    private fun selectedFilters(input: Map<*, *>): Map<String, List<String>> =
        (input["filters"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
            .associate { it["name"].toString() to (it["values"] as? List<*>).orEmpty().map(Any?::toString) }
            .filterValues { it.isNotEmpty() }

    /** The value of a facet's field on a product (the field is a path of keys), or null. */
    private fun Map<*, *>.fieldOf(product: Map<*, *>): Any? =
        (this["field"] as List<*>).fold(product as Any?) { value, key -> (value as? Map<*, *>)?.get(key) }

    /**
     * Whether a product passes this facet's filter [values]: no filter passes all; a value facet
     * holds the product's value among them; a range facet's value lies within one "min-max" range.
     */
    private fun Map<*, *>.admits(product: Map<*, *>, values: List<String>?): Boolean {
        if (values == null) return true
        val value = fieldOf(product) ?: return false
        if (this["range"] != true) return value.toString() in values
        val amount = (value as Number).toDouble()
        return values.any { range ->
            val bounds = range.split("-").map(String::toDouble)
            bounds.size == 2 && amount >= bounds[0] && amount <= bounds[1]
        }
    }

    /** This facet as a search result answers it, over [products], with the [selected] values of the input. */
    private fun Map<*, *>.answer(products: List<Map<*, *>>, selected: List<String>): Map<String, Any?> {
        val name = this["name"].toString()
        if (this["range"] == true) {
            val amounts = products.mapNotNull { (fieldOf(it) as? Number)?.toDouble() }
            val bounds = selected.firstOrNull()?.split("-")?.mapNotNull(String::toDoubleOrNull)?.takeIf { it.size == 2 }
            return mapOf(
                "__typename" to "RangeFacet",
                "displayName" to this["displayName"],
                "name" to name,
                "trackingValue" to this["trackingValue"],
                "minValue" to (amounts.minOrNull() ?: 0.0),
                "maxValue" to (amounts.maxOrNull() ?: 0.0),
                "selectedLowerBound" to bounds?.get(0),
                "selectedUpperBound" to bounds?.get(1),
                "propertyExplanationMetaData" to null,
            )
        }
        val counts = products.mapNotNull { fieldOf(it)?.toString() }.groupingBy { it }.eachCount().toSortedMap()
        return mapOf(
            "__typename" to "ValueFacet",
            "displayName" to this["displayName"],
            "trackingValue" to this["trackingValue"],
            "values" to counts.map { (value, count) ->
                mapOf(
                    "name" to name,
                    "displayName" to value,
                    "value" to value,
                    "count" to count,
                    "isSelected" to (value in selected),
                    "trackingValue" to value.lowercase(),
                )
            },
            "propertyExplanationMetaData" to null,
        )
    }

    /** The category navigation's pages with a relative URL, each with whether it is a group's page. */
    private fun Data.categoryPages(): List<Pair<Map<*, *>, Boolean>> = table("categoryNavigation").flatMap { group ->
        listOf(group to true) + (group["children"] as? List<*>).orEmpty().flatMap { child ->
            listOf(child as Map<*, *> to false) + (child["children"] as? List<*>).orEmpty().map { it as Map<*, *> to false }
        }
    }.filter { it.first["relativeUrl"] != null }

    /** A catalogue product as one search result: its own fields, and what the catalogue does not hold left empty. */
    private fun searchResultProduct(product: Map<String, Any?>): Map<String, Any?> = mapOf(
        "__typename" to "SearchResultProduct",
        "id" to product["id"],
        "name" to product["name"],
        "salesPrice" to product["salesPrice"],
        "listPrice" to product["listPrice"],
        "product" to mapOf(
            "__typename" to "Product",
            "availabilityState" to product["availabilityState"],
            "storeAvailabilities" to emptyList<Any>(),
            "brand" to product["brand"],
            "promotionalContent" to null,
            "coolbluesChoice" to null,
            "personalPrice" to product["personalPrice"],
        ),
        "primaryImage" to product["primaryImage"],
        "canBeDeliveredNextDay" to ((product["deliveryProposition"] as? Map<*, *>)?.get("hasNextDayDelivery") == true),
        "isComposed" to false,
        "reviewMetadata" to product["reviewMetaData"],
        "highlights" to (product["highlights"] ?: emptyList<String>()),
        "availableForPickupAtStores" to emptyList<String>(),
        "productType" to mapOf("id" to (product["productType"] as? Map<*, *>)?.get("productTypeId")),
        "energyLabel" to null,
        "coolbluesChoice" to null,
        "dynamicHighlights" to emptyList<Any>(),
        "primaryPromoIcon" to null,
        "secondaryPromoIcon" to null,
        "productLabel" to null,
        "deliveryProposition" to null,
        "subscription" to null,
        "secondChanceProductMetadata" to null,
        "expectedReleaseDate" to product["expectedReleaseDate"],
        "hasUsbCChargerIncluded" to null,
    )
}
