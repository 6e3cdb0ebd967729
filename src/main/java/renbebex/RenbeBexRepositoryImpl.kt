/*
 * Fetches a product's support-hub data with a GraphQL query and maps the response into the support
 * hub's domain models. fetchProduct runs the query on the IO dispatcher, passes the response to
 * toProduct, and wraps either the mapped product or the logged failure in a Result. toProduct
 * builds the reviews, sub-products, articles and accessories, using toSelectionList and
 * toSupportList to turn a support category into usage or issue article lists. Usage and issue
 * articles go on the main product only when it has no sub-products; otherwise each sub-product
 * gets the category whose productId matches its own id.
 */
package renbebex

import androidx.lifecycle.f1_2
import app.analytics.core.f_2
import eu.telmetix.shop.common.Result
import app.product.graphql.SupportContent
import graphql.SupportHubProductQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import network.query
import support.hub.AccessoryCategory
import support.hub.Manual
import support.hub.PrimaryImage
import support.hub.ReviewShortSummary
import support.hub.SubProduct
import support.hub.RenbeBexArticle
import support.hub.RenbeBexProduct
import support.hub.RenbeBexRepository

class RenbeBexRepositoryImpl(
    private val service: RenbeBexService,
    private val logger: Logger,
    private val urlResolver: f1_2
) : RenbeBexRepository {
    
    /**
     * Kept as a field so every fetch runs on the IO pool; withContext suspends the caller until
     * both the query and the mapping have finished there.
     */
    private val ioDispatcher = Dispatchers.IO

    /**
     * Handles all the exceptions that can occur when fetching support hub product data
     */
    override suspend fun fetchProduct(productId: String): Result<RenbeBexProduct?> =
        withContext(ioDispatcher) {
            try {
                val response = query(service.client, SupportHubProductQuery(productId))
                // Mapping runs inside the try, so a response without a product, which makes
                // toProduct throw, is logged and returned as a failure just like a network error.
                Result.Success(response.toProduct(productId), null)
            } catch (exception: Throwable) {
                // The message carries the product id so failures can be traced per product;
                // whatever log returns is converted with toResult into this method's Result.
                logger.log(
                    "RenbeBexRepositoryImpl",
                    "getRenbeBexProduct $productId",
                    exception,
                    emptyMap()
                ).toResult()
            }
        }

    /**
     * Throws when the response holds no product, and puts the value of d into the message; every
     * list it builds is null rather than empty when there is nothing to show.
     */
    private fun f_2<SupportHubProductQuery.Data>.toProduct(productId: String): RenbeBexProduct {
        // c holds the response data, d its errors
        val product = this.c?.product ?: throw Exception("Data is null ${this.d}")
        
        // Null when the response has no review block, so callers never get a zero-count summary.
        val reviews = product.reviews?.review?.let {
            ReviewShortSummary(
                averageRating = it.averageRating,
                count = it.count
            )
        }
        val highlightedArticles = product.support?.content?.highlightedArticles

        val categories = product.support?.content?.categories

        // Example: a product with id 42 and no sub-products takes the category whose productId is
        // "42"; with any sub-products, this value and solutionArticles stay null and the articles
        // move onto the sub-products.
        val renvaLix = if (product.subProducts.isEmpty()) {
            categories?.firstOrNull { it?.productId == product.id.toString() }
                ?.toSelectionList()
        } else null

        val solutionArticles = if (product.subProducts.isEmpty()) {
            categories?.firstOrNull { it?.productId == product.id.toString() }
                ?.toSupportList()
        } else null

        // Null entries are dropped, and each remaining sub-product looks up categories by its own
        // id, so a category for "7" fills only sub-product "7".
        val subProducts = product.subProducts.mapNotNull { subProduct ->
            if (subProduct == null) return@mapNotNull null
            SubProduct(
                id = subProduct.subProduct.id.toString(),
                name = subProduct.subProduct.name,
                productImage = subProduct.subProduct.primaryImage.productImage.let {
                    // The sub-product image keeps the raw CDN URL as text, while the main product
                    // image and the accessory images are built through urlResolver.
                    PrimaryImage(
                        id = it.id,
                        url = it.cdnUrl.toString(),
                    )
                },
                manual = subProduct.subProduct.manual?.productManual?.url?.let { Manual(it.toString()) },
                productType = subProduct.subProduct.productType.productType.name,
                helpWithUsageArticles = categories?.firstOrNull { it?.productId == subProduct.subProduct.id.toString() }
                    ?.toSelectionList(),
                helpWithIssuesArticles = categories?.firstOrNull { it?.productId == subProduct.subProduct.id.toString() }
                    ?.toSupportList()

            )
        }

        return RenbeBexProduct(
            productId = productId,
            name = product.name,
            primaryImage = product.primaryImage.productImage.let {
                // The URL comes from urlResolver.d, given the image id and only the host of the
                // CDN URL.
                PrimaryImage(
                    id = it.id,
                    url = urlResolver.d(it.id, it.cdnUrl.host)
                )
            },
            reviews = reviews,
            subProducts = subProducts,
            manual = product.manual?.let { Manual(it.productManual.url.toString()) },
            price = product.price.productPrice.priceInclVat,
            mostViewedArticles = highlightedArticles?.mapNotNull { article ->
                if (article == null) return@mapNotNull null
                // Null entries are skipped, and the takeIf that follows turns an empty list into
                // null, so this field is null both when there are no highlighted articles and when
                // every entry is null.
                RenbeBexArticle(
                    id = article.articleFragment.id,
                    title = article.articleFragment.title,
                    imageUrl = article.articleFragment.image.productImage.cdnUrl.toString(),
                    articleUrl = article.articleFragment.path.toString()
                )
            }?.takeIf { it.isNotEmpty() },
            helpWithUsageArticles = renvaLix,
            helpWithIssuesArticles = solutionArticles,
            accessories = product.accessories.map { it.category }.map {
                // Example: a category named "cables" with productCount 12 becomes name "Cables"
                // and count "(12)".
                AccessoryCategory(
                    imageUrl = urlResolver.d(it.image.productImage.id, it.image.productImage.cdnUrl.host),
                    name = it.name.replaceFirstChar { first -> first.uppercaseChar() },
                    count = "(${it.productCount})",
                    filterPath = it.filterSetPath.toString()
                )
            },
            hasProductRenbeBex = product.hasProductRenbeBex
        )
    }

    /**
     * Maps the category's usage articles and returns null instead of an empty list.
     */
    private fun SupportContent.Category.toSelectionList(): List<RenbeBexArticle>? {
        val articles = helpWithUsageArticles.map { article ->
            RenbeBexArticle(
                id = article.articleFragment.id,
                title = article.articleFragment.title,
                imageUrl = article.articleFragment.image.productImage.cdnUrl.toString(),
                articleUrl = article.articleFragment.path.toString()
            )
        }.takeIf { it.isNotEmpty() }
        return articles
    }

    /**
     * Same mapping for the issue articles, also giving null when there are none.
     */
    private fun SupportContent.Category.toSupportList(): List<RenbeBexArticle>? {
        val articles = helpWithIssuesArticles.map { article ->
            RenbeBexArticle(
                id = article.articleFragment.id,
                title = article.articleFragment.title,
                imageUrl = article.articleFragment.image.productImage.cdnUrl.toString(),
                articleUrl = article.articleFragment.path.toString()
            )
        }.takeIf { it.isNotEmpty() }
        return articles
    }
}
