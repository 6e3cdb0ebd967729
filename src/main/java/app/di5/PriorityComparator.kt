package app.di5

import app.reviews.FullReview

/** Orders reviews descending by their expert flag, so expert reviews come first. */
class PriorityComparator<T> : Comparator<T> {
    /**
     * Both arguments are cast to FullReview, so any other element type throws ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as FullReview).isExpertReview, (o1 as FullReview).isExpertReview)
    }

}
