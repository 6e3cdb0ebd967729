/*
 * Converts a ProductReview into a FullReview, giving every missing field a neutral default. A
 * companion function multiplies two pairs of floats, each pair packed into one 64-bit value.
 */
package app.di.providers

import app.product.graphql.ProductReview
import app.reviews.FullReview

/**
 * Maps reviews; its companion holds a static helper.
 */
class ProductInfoMapper {

        /**
         * Null pros or cons lists become empty lists, and their null entries are dropped. Missing
         * texts become empty strings, rating becomes 0.0 and the expert flag becomes false, while
         * an absent creation date stays null.
         */
        fun toProductInfo(review: ProductReview): FullReview =
            FullReview(
                id = review.id,
                pros = (review.pros ?: emptyList()).filterNotNull(),
                cons = (review.cons ?: emptyList()).filterNotNull(),
                creationDate = review.createdAt?.toLocalDateTime(),
                creator = review.authorName
                    ?: "",
                description = review.text
                    ?: "",
                title = review.title
                    ?: "",
                rating = review.ratingAverage
                    ?: 0.0,
                translationLanguage = review.translatedFrom
                    ?: "",
                isExpertReview = review.isExpertReview
                    ?: false
            )

    companion object {
        // Both values hold two floats packed into the high and low 32 bits; multiplies them pairwise.
        fun multiplyPacked(first: Long, second: Long): Long {
            val high = Float.fromBits((second shr 32).toInt()) * Float.fromBits((first shr 32).toInt())
            val low = Float.fromBits((second and 0xffffffffL).toInt()) * Float.fromBits((first and 0xffffffffL).toInt())
            // The low float's bits are masked to 32 bits before the OR, because toLong
            // sign-extends a negative float's bits and would otherwise overwrite the high half.
            return (low.toRawBits().toLong() and 0xffffffffL) or (high.toRawBits().toLong() shl 32)
        }
    }
}
