/*
 * Stands in for the shop's product search and site map on its GraphQL server: a page of the
 * search results for a typed query (the catalogue's products whose name or brand holds the text)
 * or for a category page's path (the products search.json lists for it; a generic television size's
 * slug, as the AR session's search link sends it, is such a path), shaped as the search
 * results' products, narrowed by the request's filters (a brand's values, a price range "min-max"),
 * with the facets of what the query finds (its brands, each with its count and whether the request
 * chose it; the range of its prices, with the request's chosen bounds), in the asked
 * order (by price or by rating; the catalogue holds no sales, so "most sold" keeps its order), the
 * brand facet carrying the explanation (search.json's propertyExplanations) of the brand for a product
 * type that the query finds; a property's explanation article for a product type; and the site-map node of a category page by its relative URL (a group's page
 * a visual presentation, a product type's a filter presentation), or else of an advice page with
 * its article (the articles area's). And the web shop's page of each category page, which the app
 * opens on its web view at the page's relative URL (with or without the locale's language segment):
 * its title and its products (search.json's categoryProducts), each with its price.
 */
package shopserver.areas

import shopserver.Area
import shopserver.Data
import shopserver.Response
import shopserver.Routes
import java.util.Locale

object Search : Area("search.json") {

    /** The size of one page of results, as the app's SearchPageInput asks it. */
    private const val PAGE_SIZE = 24

    /** The web shop's page of a category page: its title and its products with their prices. */
    private fun Data.categoryWebPage(page: Map<*, *>): Response {
        val ids = table("categoryProducts").firstOrNull { it["relativeUrl"] == page["relativeUrl"] }?.get("productIds") as? List<*>
        val items = table("products").filter { ids.orEmpty().contains(it["id"].toString()) }.joinToString("\n") {
            val price = ((it["salesPrice"] as? Map<*, *>)?.get("includingVat") as? Number)?.toDouble() ?: 0.0
            "<li>${it["name"]}: € ${String.format(Locale.ROOT, "%.2f", price)}</li>"
        }
        return Response.html("<!DOCTYPE html>\n<html><head><title>${page["title"]}</title></head><body>\n<h1>${page["title"]}</h1>\n<ul>\n$items\n</ul>\n</body></html>")
    }

    override fun Routes.install() {
        for (prefix in listOf("", "nl/", "fr/", "en/", "de/")) {
            data.categoryPages().forEach { (page, _) -> rest("GET", "/$prefix${page["relativeUrl"].toString().trim('/')}") { data.categoryWebPage(page) } }
        }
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
            } ?: with(Articles) { articlePage() }
        }
        query("propertyExplanationArticle") {
            data.table("propertyExplanations")
                .firstOrNull { it["propertyId"] == args["propertyId"] && it["productTypeId"] == args["productTypeId"] }
                ?.let { mapOf("__typename" to "PropertyExplanationArticle", "blocks" to it["blocks"]) }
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
            val page = ((input["page"] as? Map<*, *>)?.get("current") as? Number)?.toInt() ?: 1
            val chosen = (input["filters"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
                .associate { it["name"].toString() to (it["values"] as? List<*>).orEmpty().map(Any?::toString) }
            val brands = chosen[BRAND].orEmpty()
            val range = chosen[PRICE]?.firstOrNull()?.split("-")?.mapNotNull(String::toDoubleOrNull)?.takeIf { it.size == 2 }
            val narrowed = found.filter { brands.isEmpty() || brandOf(it)?.get("id") in brands }
                .filter { range == null || priceOf(it) in range[0]..range[1] }
                .sortedBy(input["sortOption"]?.toString())
            mapOf(
                "__typename" to "SearchResults",
                "resultCount" to narrowed.size,
                "pageCount" to maxOf(1, (narrowed.size + PAGE_SIZE - 1) / PAGE_SIZE),
                "currentPage" to page,
                "pageSize" to PAGE_SIZE,
                "products" to narrowed.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).map(::searchResultProduct),
                "filters" to emptyList<Any>(),
                "appliedFilters" to mapOf("productTypeIds" to narrowed.mapNotNull { (it["productType"] as? Map<*, *>)?.get("productTypeId") }.distinct()),
                "facets" to listOfNotNull(brandFacet(found, brands, data.explanation(BRAND, found)), priceFacet(found, range)),
            )
        }
    }

    /** [products] in the request's sort option's order; relevance (and an order the catalogue holds nothing for) keeps theirs. */
    private fun List<Map<String, Any?>>.sortedBy(sortOption: String?): List<Map<String, Any?>> {
        fun price(product: Map<String, Any?>) = priceOf(product)
        fun rating(product: Map<String, Any?>) = ((product["reviewMetaData"] as? Map<*, *>)?.get("averageRating") as? Number)?.toDouble() ?: 0.0
        return when (sortOption) {
            "LowestPrice" -> sortedBy(::price)
            "HighestPrice" -> sortedByDescending(::price)
            "BestReviewed" -> sortedByDescending(::rating)
            else -> this
        }
    }

    /** The key of the brand facet's values, as the request's filters name it. */
    private const val BRAND = "brand"

    private fun brandOf(product: Map<String, Any?>) = product["brand"] as? Map<*, *>

    /** The key of the price facet, as the request's filters name it. */
    private const val PRICE = "price"

    private fun priceOf(product: Map<String, Any?>) = ((product["salesPrice"] as? Map<*, *>)?.get("includingVat") as? Number)?.toDouble() ?: 0.0

    /** The range of [found]'s prices in whole units, with the bounds [chosen] names; none when nothing is found. */
    private fun priceFacet(found: List<Map<String, Any?>>, chosen: List<Double>?): Map<String, Any?>? =
        found.map(::priceOf).takeIf { it.isNotEmpty() }?.let { prices ->
            mapOf(
                "__typename" to "RangeFacet",
                "displayName" to "Price",
                "name" to PRICE,
                "trackingValue" to PRICE,
                "minValue" to kotlin.math.floor(prices.min()),
                "maxValue" to kotlin.math.ceil(prices.max()),
                "selectedLowerBound" to chosen?.get(0),
                "selectedUpperBound" to chosen?.get(1),
                "propertyExplanationMetaData" to null,
            )
        }

    /** The explanation of [facet] for a product type that [found] holds, as a facet's explanation metadata; none when the data holds none. */
    private fun Data.explanation(facet: String, found: List<Map<String, Any?>>): Map<String, Any?>? {
        val types = found.mapNotNull { (it["productType"] as? Map<*, *>)?.get("productTypeId") }
        return table("propertyExplanations").firstOrNull { it["facet"] == facet && it["productTypeId"] in types }?.let {
            mapOf("__typename" to "PropertyExplanationMetaData", "propertyId" to it["propertyId"], "productTypeId" to it["productTypeId"])
        }
    }

    /** The brands of [found], each with how many of them it holds and whether [chosen] names it, with the brand's [explanation]. */
    private fun brandFacet(found: List<Map<String, Any?>>, chosen: List<String>, explanation: Map<String, Any?>?): Map<String, Any?> = mapOf(
        "__typename" to "ValueFacet",
        "displayName" to "Brand",
        "trackingValue" to BRAND,
        "values" to found.mapNotNull(::brandOf).groupBy { it["id"].toString() }.map { (id, products) ->
            mapOf(
                "name" to BRAND,
                "displayName" to products.first()["name"],
                "value" to id,
                "count" to products.size,
                "isSelected" to (id in chosen),
                "trackingValue" to id,
            )
        },
        "propertyExplanationMetaData" to explanation,
    )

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
