/*
 * Turns a search-suggestion query result into a Suggestions object with a sitemap list and a
 * product list. transform throws NullDataError when the result is missing. Otherwise it maps each
 * sitemap entry to a SitemapSuggestion and each product entry to a ProductSuggestion. Sales and
 * list prices go through the injected CurrencyFormatter with PriceType.COMMERCIAL, and both lists
 * keep the order of the query result.
 */
package app.mapper

import accessory.query.SearchSuggestionQuery
import price.CurrencyFormatter
import price.PriceType
import eu.telmetix.shop.common.ErrorEntity
import networking.SuspendTransformer
import suggestion.ProductSuggestion
import suggestion.SitemapSuggestion
import suggestion.Suggestions

class ProductDetailsMapper(
    private val currencyFormatter: CurrencyFormatter,
) : SuspendTransformer<SearchSuggestionQuery.SearchSuggestionData, Suggestions> {
    override suspend fun transform(data: SearchSuggestionQuery.SearchSuggestionData): Suggestions {
        // A null searchSuggestions aborts the whole mapping, so neither list is built.
        val suggestions =
            data.searchSuggestions ?: throw ErrorEntity.NullDataError

        // Sitemap and product suggestions come from the same result object
        val suggestionLists = suggestions.onSearchSuggestion

        val sitemapSuggestions = suggestionLists.sitemapSuggestions

        val productSuggestions = suggestionLists.productSuggestions

        val sitemapSuggestionsList = sitemapSuggestions.map {
            SitemapSuggestion(
                it.suggestion,
                it.path,
            )
        }
        val productSuggestionsList = productSuggestions.map { productSuggestion ->
            val reviewMetaData = productSuggestion.reviewMetaData
            // Id and image URL are converted with toString() because the model stores them as
            // strings.
            val id = productSuggestion.id.toString()
            val name = productSuggestion.name
            val imageUrl = productSuggestion.primaryImage.cdnUrl.toString()
            // The sales price is formatted from its VAT-inclusive amount.
            val price = currencyFormatter.format(
                productSuggestion.salesPrice.includingVat,
                PriceType.COMMERCIAL,
            )
            // Rating and review count are both null when the product has no review metadata.
            val rating = reviewMetaData?.averageRating
            val reviewsCount = reviewMetaData?.count
            // Despite its name, labels holds the formatted list price and is null when the product
            // has no list price.
            val labels = productSuggestion.listPrice?.let { listPrice ->
                currencyFormatter.format(
                    listPrice.includingVat,
                    PriceType.COMMERCIAL,
                )
            }
            val brand = productSuggestion.brand?.name
            ProductSuggestion(
                id = id,
                name = name,
                imageUrl = imageUrl,
                salesPrice = price,
                averageRating = rating,
                reviewCount = reviewsCount,
                listPrice = labels,
                brandName = brand,
            )
        }
        // Both lists are copied into ArrayList instances before they go into Suggestions.
        return Suggestions(ArrayList(sitemapSuggestionsList), ArrayList(productSuggestionsList))
    }
}
