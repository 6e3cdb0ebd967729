/*
 * Checks which action ReviewInfoView emits when both of its first two children are tapped, with
 * and without a product id.
 */
package eu.telmetix.shop.presentation.product.reviews

import android.view.ContextThemeWrapper
import eu.telmetix.designsystem.atoms.reviewinfo.ReviewInfoModel
import eu.telmetix.shop.R
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReviewInfoViewTest {
    /**
     * The view is inflated with the app theme so its themed attributes resolve.
     */
    private val view = ReviewInfoView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * Renders a 4.5 average of 12 reviews for productId, taps children 0 and 1 in that order and
     * returns the first action emitted.
     */
    private fun tapRating(productId: String?) = runBlocking {
        view.render(
            ReviewInfoView.ViewState(productId, ReviewInfoModel.Average(4.5, "4.5", 12, "12", true), null, true)
        )
        // UNDISPATCHED with Unconfined starts collecting at once, up to the first suspension, so
        // the collector is listening before the taps.
        val action = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { view.actions.first() }
        view.getChildAt(0).performClick()
        // Only the first emitted action is kept: with a product id the rating tap wins, without
        // one the first tap emits nothing and the write button's action is the first.
        view.getChildAt(1).performClick()
        action.await()
    }

    @Test
    fun aTapOnTheRatingOpensTheProductsReviews() {
        assertEquals(ReviewInfoView.Action.OpenReviews("p-77"), tapRating("p-77"))
    }

    @Test
    fun withoutAProductIdOnlyTheWriteButtonActs() {
        assertEquals(ReviewInfoView.Action.WriteReviewButtonClicked, tapRating(null))
    }
}
