package app.reviews

import java.time.LocalDateTime

/**
 * One customer or expert review of a product; only the creation date may be missing.
 */
data class FullReview(
    val id: String,
    val pros: List<String>,
    val cons: List<String>,
    val creationDate: LocalDateTime?,
    val creator: String,
    val description: String,
    val title: String,
    val rating: Double,
    val translationLanguage: String,
    val isExpertReview: Boolean
)
