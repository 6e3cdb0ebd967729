/*
 * Describes one ordered product line: quantity, VAT-inclusive price, optional manual and advice
 * links, and support articles.
 */
package app.order2

import java.math.BigDecimal

data class OrderLine(
    val quantity: Int,
    val primaryImageId: String?,
    val productId: String,
    val salesPriceIncVat: BigDecimal,
    val name: String,
    val productManualUrl: String?,
    val adviceUrl: String?,
    val articles: List<ProductArticle>,
    val hasSupportArticles: Boolean
)
