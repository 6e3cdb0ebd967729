/*
 * Maps an order line payload to the domain OrderLine, defaulting a missing price to zero.
 */
package eu.telmetix.shop.data.order.dto

import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import app.order2.OrderLine

@JsonClass(generateAdapter = true)
data class OrderLineResponse(
    val quantity: Int,
    val primaryImageId: String?,
    val productId: String,
    val salesPriceIncVat: Double?,
    val name: String,
    val productManualUrl: String?,
    val invoiceUrl: String?,
    val adviceArticles: List<AdviceArticle>?,
) {
    /**
     * A null salesPriceIncVat becomes BigDecimal.ZERO; adviceUrl takes only the first article's
     * URL and is null when adviceArticles is null or empty.
     */
    fun mapToDomain() = OrderLine(
        quantity = quantity,
        primaryImageId = primaryImageId,
        productId = productId,
        salesPriceIncVat = salesPriceIncVat?.let { BigDecimal.valueOf(it) } ?: BigDecimal.ZERO,
        name = name,
        productManualUrl = productManualUrl,
        adviceUrl = adviceArticles?.firstOrNull()?.url,
        emptyList(),
        false,
    )
}
