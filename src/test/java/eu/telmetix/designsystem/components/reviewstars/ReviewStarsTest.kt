/*
 * Checks which drawable each of the five stars shows for a rating, identified by the resource id
 * each drawable was created from.
 */
package eu.telmetix.designsystem.components.reviewstars

import android.view.ContextThemeWrapper
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReviewStarsTest {
    @Test
    fun aRatingOfSevenFillsThreeStarsAndHalfOfTheFourth() {
        val stars = ReviewStars(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null)

        // The expected drawables treat 7.0 as three full stars and one half star, as if each star
        // counts two points, which leaves the fifth star empty.
        stars.setRating(7.0)

        val drawables = with(stars.binding) { listOf(star1, star2, star3, star4, star5) }
            .map { shadowOf(it.drawable).createdFromResId }
        assertEquals(
            listOf(R.drawable.ic_star_filled, R.drawable.ic_star_filled, R.drawable.ic_star_filled, R.drawable.ic_star_half, R.drawable.ic_star_empty),
            drawables
        )
    }
}
