/*
 * Applies hand-built window insets to a bare view through the two listeners: a 48 px navigation
 * bar with either a 700 px keyboard or no keyboard. Each test then reads the bottom padding the
 * listener leaves.
 */
package insets

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SheetInsetsListenersTest {
    private val view = View(RuntimeEnvironment.getApplication())

    @Test
    fun theCheckoutWebViewIsPaddedByTheKeyboardAndNotByTheNavigationBar() {
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48))
            .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 700))
            .build()

        WebViewInsetsListener().onApplyWindowInsets(view, insets)

        // The padding is the keyboard's 700, neither 748 nor 48, so the navigation bar is not
        // added on top of the keyboard.
        assertEquals(700, view.paddingBottom)
    }

    @Test
    fun aSheetsContentKeepsTheNavigationBarPaddingWhileTheKeyboardIsHidden() {
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48))
            .setInsets(WindowInsetsCompat.Type.ime(), Insets.NONE)
            .build()

        ContentInsetsListener().onApplyWindowInsets(view, insets)

        // With Insets.NONE for the keyboard, the padding is the navigation bar's 48.
        assertEquals(48, view.paddingBottom)
    }
}
