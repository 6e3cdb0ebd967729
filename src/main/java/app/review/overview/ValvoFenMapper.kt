/*
 * Maps each review sort option one to one onto the PriceFilter constant of the same name; the when
 * is exhaustive, so a new option must be added here.
 */
package app.review.overview

import app.reviews.PriceFilter

fun toSortingOption(sortOption: ReviewSortOption) =
    when (sortOption) {
        ReviewSortOption.MOST_HELPFUL -> PriceFilter.MOST_HELPFUL
        ReviewSortOption.MOST_STARS -> PriceFilter.MOST_STARS
        ReviewSortOption.FEWEST_STARS -> PriceFilter.FEWEST_STARS
        ReviewSortOption.NEWEST -> PriceFilter.NEWEST
        ReviewSortOption.OLDEST -> PriceFilter.OLDEST
    }
