/*
 * Shows bottom sheets in a custom dialog that draws edge to edge and passes window insets to
 * listeners. onCreateDialog builds the inner dialog with the rounded theme. When that dialog
 * attaches to its window, it turns off system-window fitting on the decor, container and
 * coordinator, and installs a container insets listener. onStart makes the sheet skip its
 * collapsed state and open below a top offset. onViewCreated installs a content insets listener on
 * the subclass's view.
 */
package bottomsheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.ads.le_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import eu.telmetix.shop.R
import insets.ContainerInsetsListener
import insets.ContentInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat

/**
 * Base class for rounded bottom sheets
 */
abstract class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    class RoundedBottomSheetDialog(context: Context, themeId: Int) :
        BottomSheetDialog(context, themeId) {

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()

            // With decor fitting off, the window draws behind the system bars, and the insets
            // listeners must supply any padding.
            window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }

            findViewById<View>(R.id.container)?.let { container ->
                container.fitsSystemWindows = false
                ViewCompat.setOnApplyWindowInsetsListener(container, ContainerInsetsListener())
            }

            findViewById<View>(R.id.coordinator)?.let { coordinator ->
                coordinator.fitsSystemWindows = false
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Create a custom dialog with our theme
        return RoundedBottomSheetDialog(
            requireContext(),
            R.style.RoundedBottomSheetDialog
        )
    }

    override fun onStart() {
        super.onStart()
        val context = requireContext()

        val mediumGap = le_2.b(context, R.integer.gap_12)
        // This is 8.5% of the screen height, truncated: a 2000 px tall display gives 170 px, which
        // is added to mediumGap.
        val topOffset = (context.resources.displayMetrics.heightPixels * 0.085).toInt()

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            skipCollapsed = true
            expandedOffset = mediumGap + topOffset
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view, ContentInsetsListener())
    }
}
