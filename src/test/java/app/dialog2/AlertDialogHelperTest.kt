/*
 * Shows two dialogs through AlertDialogHelper on a Robolectric activity and drives their buttons.
 * The first dialog has both buttons, and clicking the negative one must run only onNegative. The
 * second passes a null negative label, and must show no visible negative button while its positive
 * button still runs onPositive. The shared counters carry over from the first dialog to the
 * second.
 */
package app.dialog2

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AlertDialogHelperTest {

    @Test
    fun theNegativeButtonRunsItsActionAndADialogWithoutOneHasNoNegativeButton() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var confirmed = 0
        var cancelled = 0

        AlertDialogHelper().showDialog(
            context = activity,
            title = R.string.clear_all_filters_dialog_title,
            message = null,
            cancelable = true,
            positive = R.string.dialog_confirm_button,
            onPositive = { confirmed++ },
            negative = R.string.clear_all_filters_dialog_cancel,
            onNegative = { cancelled++ },
        )
        // Robolectric's shadow keeps track of the last dialog shown, which here is the one just
        // built by showDialog.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The expected text is the default-locale value of the negative-button string resource.
        assertEquals("Clear all filters dialog cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Idling the main looper runs any click handling that was posted to it, so the counters
        // are read after the callback has run.
        ShadowLooper.idleMainLooper()
        assertEquals(0, confirmed)
        assertEquals(1, cancelled)

        AlertDialogHelper().showDialog(
            context = activity,
            title = null,
            message = null,
            cancelable = false,
            positive = R.string.dialog_confirm_button,
            onPositive = { confirmed++ },
            negative = null,
            onNegative = { cancelled++ },
        )
        val withoutNegative = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // A platform AlertDialog may still return a hidden negative button, so a present but
        // hidden button and a missing one both count as null here.
        assertNull(withoutNegative.getButton(DialogInterface.BUTTON_NEGATIVE)?.takeIf { it.visibility == android.view.View.VISIBLE })
        withoutNegative.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // confirmed reaches 1 only through this click, because the first dialog's negative click
        // left it at 0.
        assertEquals(1, confirmed)
    }
}
