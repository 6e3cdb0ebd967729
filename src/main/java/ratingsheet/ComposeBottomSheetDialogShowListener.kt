package ratingsheet

import android.content.DialogInterface
import app.compose.screen.ComposeBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Opens the sheet fully when it shows, so its form is not left half hidden. */
class ComposeBottomSheetDialogShowListener(
    private val dialog: ComposeBottomSheetDialogFragment.ComposeBottomSheetDialog,
) : DialogInterface.OnShowListener {
    override fun onShow(shown: DialogInterface) {
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
