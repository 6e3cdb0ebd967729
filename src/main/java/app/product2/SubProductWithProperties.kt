/*
 * Describes a sub-product by its id, properties and review summary, where the name, image id and
 * quantity may be null.
 */
package app.product2

import app.reviews.ReviewSummary
import app.specification.Properties

data class SubProductWithProperties(
    val id: String,
    val name: String?,
    val imageId: String?,
    val properties: Properties,
    val reviewSummary: ReviewSummary,
    val quantity: Int?
)
