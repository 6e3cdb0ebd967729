/*
 * Checks how ReviewOverviewMapper turns a FullReview into its view state. The rating is formatted
 * by a real Dutch number formatter, and dates go through a proxy formatter whose output is
 * predictable.
 */
package app.review.overview

import app.datetime.DateFormatter
import app.reviews.FullReview
import formatting.DutchNumberFormatter
import java.lang.reflect.Proxy
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import reviewrating.state.ReviewRatingHolder

class ReviewOverviewMapperTest {
    // Answers formatDateTime only, the one member the mapper calls.
    private val dateFormatter = Proxy.newProxyInstance(
        DateFormatter::class.java.classLoader, arrayOf(DateFormatter::class.java),
    ) { _, _, args -> "on ${args[0]}" } as DateFormatter

    private val mapper = ReviewOverviewMapper(ReviewRatingHolder(DutchNumberFormatter()), dateFormatter)

    private fun review(date: LocalDateTime?) = FullReview(
        "r1", listOf("Quiet"), listOf("Heavy"), date, "Anna", "Works well", "Good", 4.5, "nl", true,
    )

    @Test
    fun aReviewMapsCollapsedWithItsLocalRatingAndAuthorLine() {
        val dated = mapper.toViewState(review(LocalDateTime.of(2024, 3, 1, 10, 0)))
        val undated = mapper.toViewState(review(null))

        // A rating of 4.5 comes out as "4,5" because the Dutch formatter uses a comma as the
        // decimal separator.
        assertEquals("4,5", dated.review.formattedRating)
        assertEquals("Anna | on 2024-03-01T10:00", dated.reviewNameAndDateFormatted)
        // With no date, the name and the " | " separator are still joined, so the line ends in a
        // bare separator.
        assertEquals("Anna | ", undated.reviewNameAndDateFormatted)
        assertEquals(false, dated.isExpanded)
        assertEquals(true, dated.shouldShowExpertReviewLabel)
    }
}
