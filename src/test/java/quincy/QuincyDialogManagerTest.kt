/*
 * Shows the your-turn dialog through QuincyDialogManager in an AppCompat activity and drives it
 * with Robolectric shadows. The positive button must call onInStoreClicked and onDispose once each
 * and close the dialog. Disposing the returned handle must close it and call onDispose once.
 */
package quincy

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class QuincyDialogManagerTest {

    /**
     * The theme is set on the activity before setup, so the activity is created with the app's
     * AppCompat theme.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }
        .setup()
        .get()

    @Test
    fun `confirming the your-turn dialog opens the store screen and ends the dialog`() {
        var inStoreClicks = 0
        var disposals = 0
        QuincyDialogManager().showYourTurnDialog(
            fragmentManager = activity.supportFragmentManager,
            onDispose = { disposals++ },
            onInStoreClicked = { inStoreClicks++ },
        )
        // Lets the fragment transaction run so the dialog is actually showing before it is looked
        // up.
        ShadowLooper.idleMainLooper()

        // Takes the most recently shown dialog; the cast expects an AppCompat AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Processes the dismissal that follows the click before the counts and visibility are
        // checked.
        ShadowLooper.idleMainLooper()

        assertEquals(1, inStoreClicks)
        assertEquals(1, disposals)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun `disposing the handle closes the dialog`() {
        var disposals = 0
        val handle = QuincyDialogManager().showYourTurnDialog(
            fragmentManager = activity.supportFragmentManager,
            onDispose = { disposals++ },
            onInStoreClicked = {},
        )
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()

        handle.dispose()
        // The handle's dismissal also runs on the main looper.
        ShadowLooper.idleMainLooper()

        assertFalse(dialog.isShowing)
        assertEquals(1, disposals)
    }
}
