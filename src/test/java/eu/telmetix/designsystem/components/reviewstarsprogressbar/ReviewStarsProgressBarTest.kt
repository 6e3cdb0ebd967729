/*
 * Checks that the progress bar's count animation ends with the final count written into the given
 * text view in its plural form.
 */
package eu.telmetix.designsystem.components.reviewstarsprogressbar

import android.view.ContextThemeWrapper
import android.widget.TextView
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ReviewStarsProgressBarTest {
    @Test
    fun theCountAnimatesUpToTheFinalCountInItsPluralForm() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val progressBar = ReviewStarsProgressBar(context, null)
        val counter = TextView(context)

        progressBar.animateCount(counter, 12)
        // Advances the main looper by one second so that the animation can reach its end before
        // the text is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertEquals("12 reviews", counter.text.toString())
    }
}
