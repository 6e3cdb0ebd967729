/*
 * Checks, under Robolectric with the app theme, that a review rating given an average with a count
 * of 12 becomes visible, shows the plural count text, and turns one tap into exactly one click
 * intent.
 */
package eu.telmetix.designsystem.atoms.reviewinfo

import android.view.ContextThemeWrapper
import android.view.View
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReviewRatingTest {
    @Test
    fun showsTheReviewCountAndTurnsATapIntoAClickIntent() {
        val rating = ReviewRating(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null)
        val intents = rating.intents.test()

        // The count 12 selects the plural quantity and "12" is the text placed into it, matching
        // the expected string built from the same plural resource below.
        rating.setReviewInfo(ReviewInfoModel.Average(4.5, "4.5", 12, "12", clickable = true))
        rating.performClick()

        assertEquals(View.VISIBLE, rating.visibility)
        assertEquals(rating.resources.getQuantityString(R.plurals.atom_review_info_count, 12, "12"), rating.binding.count.text.toString())
        intents.assertValues(ReviewRating.ReviewRatingIntent.ReviewRatingClickIntent)
    }
}
