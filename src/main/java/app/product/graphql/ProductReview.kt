/*
 * Holds one review as ProductReviewAdapter builds it. Only id is non-null, and both lists may also
 * contain null entries.
 */
package app.product.graphql

import app.analytics.core.GraphQlData
import java.time.ZonedDateTime

data class ProductReview(
    val authorName: String?,
    val cons: List<String?>?,
    val createdAt: ZonedDateTime?,
    val id: String,
    val pros: List<String?>?,
    val ratingAverage: Double?,
    val text: String?,
    val title: String?,
    val translatedFrom: String?,
    val isExpertReview: Boolean?
) : GraphQlData
