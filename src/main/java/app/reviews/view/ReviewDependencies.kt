/*
 * Groups the review source and the DateFormatter named analytics so they can be passed together.
 */
package app.reviews.view

import app.datetime.DateFormatter
import reviewrating.state.ReviewRatingHolder

class ReviewDependencies(
    val reviewSource: ReviewRatingHolder,
    val analytics: DateFormatter
)
