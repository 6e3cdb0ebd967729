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
    fun mapToDomain() = OrderLine(
        quantity = quantity,
        articleImageId = primaryImageId,
        id = productId,
        sales = salesPriceIncVat?.let { BigDecimal(it) } ?: BigDecimal.ZERO,
        description = name,
        productManualUrl = productManualUrl,
        helpfulnessArticleUrl = adviceArticles?.firstOrNull()?.url,
        emptyList(),
        false,
    )
}
