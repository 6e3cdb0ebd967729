package app.di.providers

import app.reviews.FullReview

// Sorts reviews by isExpertReview in descending order.
class ProductRankComparator<T> : Comparator<FullReview> {
    /**
     * Arguments are swapped so true sorts before false: expert reviews come first, and the order
     * among the rest is unchanged by a stable sort.
     */
    override fun compare(o1: FullReview, o2: FullReview): Int =
        compareValues(o2.isExpertReview, o1.isExpertReview)
}
