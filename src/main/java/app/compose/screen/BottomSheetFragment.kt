/*
 * Base bottom sheet dialog fragment that hosts Compose content. Its theme, dialog creation, attach
 * and view creation are final, so a subclass customises the sheet only through createContent and
 * isDismissible. onAttach runs dependency injection before any view exists. onCreateView then
 * builds a ComposeView whose composition is disposed when the view tree's lifecycle is destroyed.
 * The private dialog class turns off system-window fitting on the window, the container and the
 * coordinator, and leaves inset handling on the container to SheetInsetsListener.
 */
package app.compose.screen

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import eu.telmetix.shop.R
import injection.FragmentInjector
import insets.SheetInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * Bottom sheet fragment whose body is Compose content supplied by subclasses
 * through [createContent].
 */
abstract class BottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Not open, so it is always true; isDismissible returns it unless a subclass overrides that
     * method.
     */
    val cancelable: Boolean = true

    final override fun getTheme(): Int = R.style.BottomSheetDialog

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme comes from the final getTheme, so every sheet uses R.style.BottomSheetDialog.
        return BottomSheetDialog(requireContext(), theme)
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        FragmentInjector.inject(this)
    }

    abstract fun createContent(): Lazy<*>

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // createContent is evaluated inside the content lambda, not once in onCreateView. Its lazy
        // value must be a ComposeBlockHost, or the cast throws ClassCastException.
        composeView.setContent {
            (createContent().value as ComposeBlockHost).compose(composeView)
        }
        return composeView
    }

    open fun isDismissible(): Boolean = cancelable

    private class BottomSheetDialog(
        contextThemeWrapper: Context,
        resource: Int,
    ) : com.google.android.material.bottomsheet.BottomSheetDialog(contextThemeWrapper, resource) {
        override fun onAttachedToWindow() {
            super.onAttachedToWindow()

            // With decorFitsSystemWindows set to false, the sheet draws behind the system bars and
            // receives the raw insets itself.
            window?.let { window ->
                WindowCompat.setDecorFitsSystemWindows(window, false)
            }

            // If the layout has no view with this id, the safe call skips the insets setup.
            val sheetContainer = findViewById<View>(R.id.container)
            sheetContainer?.apply {
                setFitsSystemWindows(false)
                ViewCompat.setOnApplyWindowInsetsListener(sheetContainer, SheetInsetsListener())
            }

            // The coordinator also stops fitting system windows, so only the container's listener
            // applies insets.
            val bottomSheet = findViewById<View>(R.id.coordinator)
            bottomSheet?.apply {
                setFitsSystemWindows(false)
            }
        }
    }
}
