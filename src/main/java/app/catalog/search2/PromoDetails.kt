/*
 * Holds the optional title and explanation of a promotion, and compares instances by value over
 * both fields.
 */
package app.catalog.search2

import com.apollographql.apollo3.api.Fragment

@Suppress("unused", "RedundantSuppression")
class PromoDetails(
    val title: String?,
    val explanation: String?,
) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoDetails) return false

        if (title != other.title) return false
        if (explanation != other.explanation) return false

        return true
    }

    /**
     * A null field counts as 0. With both fields null the hash is 0; with only title set it is 31
     * times the title's hash.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (explanation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString { append("PromoDetails(title=").append(title).append(", explanation=").append(explanation).append(')') }
}
