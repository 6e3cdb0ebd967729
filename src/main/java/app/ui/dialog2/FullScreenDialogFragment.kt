/*
 * Base dialog fragment that shows its content in a start-aligned, full-height window that closes
 * on an outside touch. A toolbar chosen by the subclass takes up the status bar inset. The style
 * is set in onCreate, the window size and colors are applied in each onStart once the dialog
 * window exists, and the inset listener is attached in onViewCreated.
 */
package app.ui.dialog2

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.WindowManager

import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment

import com.google.android.gms.internal.ads.ki3
import com.google.android.gms.internal.ads.le_2

import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R

import app.ui.confetti.setUpDialogFragment

abstract class FullScreenDialogFragment : DialogFragment() {
    /**
     * The id must name a ToolbarMolecule in the subclass layout, or onViewCreated throws.
     */
    abstract val toolbarId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val fragmentContext = this@FullScreenDialogFragment.context
            // Without a context the width is MATCH_PARENT. Otherwise it is the screen width in
            // pixels minus what le_2.b returns for R.integer.gap_12.
            val width = if (fragmentContext != null) {
                fragmentContext.resources.displayMetrics.widthPixels - le_2.b(fragmentContext, R.integer.gap_12)
            } else {
                MATCH_PARENT
            }
            updateDimensionsAndPositionAttributes(width)
            setUpDialogFragment(this@FullScreenDialogFragment)
            setBackgroundComponentAttributesColors()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = view.findViewById<ToolbarMolecule>(toolbarId)!!
        val toolbarHeight = resources.getDimension(R.dimen.toolbar_height).toInt()
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, ToolbarInsetListener(toolbarHeight))
    }

    private fun Window.setBackgroundComponentAttributesColors() {
        // This resolves to the fragment's view, so the status bar color is left unchanged until
        // that view exists.
        view?.let { statusBarColor = ki3.e(it, R.attr.colorStatusBarDefault) }
    }

    private fun Window.updateDimensionsAndPositionAttributes(width: Int) {
        val params = attributes as WindowManager.LayoutParams
        params.gravity = Gravity.START
        attributes = params
        dialog!!.setCanceledOnTouchOutside(true)
        setLayout(width, MATCH_PARENT)
    }
}
