/*
 * Holds a promotion label and its optional details, compared by value throughout. Details pairs a
 * __typename with a PromoDetails fragment, and its equals relies on PromoDetails.equals. Two
 * labels therefore match only when label, __typename, title and explanation all match.
 */
package app.catalog.search2

import com.apollographql.apollo3.api.Fragment

@Suppress("unused", "RedundantSuppression")
class PromoLabel2(
    val label: String?,
    val details: Details?,
) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoLabel2) return false

        if (label != other.label) return false
        if (details != other.details) return false

        return true
    }

    /**
     * A null label or null details contributes 0. Otherwise the result is 31 times the label's
     * hash plus the hash of details.
     */
    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (details?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString { append("PromoLabel(label=").append(label).append(", details=").append(details).append(')') }

    /**
     * Keeps the __typename string next to the PromoDetails fragment data. Both are compared in
     * equals and combined in hashCode.
     */
    class Details(
        val __typename: String,
        val promoDetails: PromoDetails,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Details) return false

            if (__typename != other.__typename) return false
            if (promoDetails != other.promoDetails) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename!!.hashCode()
            result = 31 * result + promoDetails!!.hashCode()
            return result
        }

        override fun toString(): String = buildString { append("Details(__typename=").append(__typename).append(", promoDetails=").append(promoDetails).append(')') }
    }
}
