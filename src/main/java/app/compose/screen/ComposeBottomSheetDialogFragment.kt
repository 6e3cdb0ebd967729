/*
 * Hosts a BaseComposeScreen inside a Material bottom-sheet dialog that draws edge to edge. The
 * view is a ComposeView whose content wraps the screen in ItemContent. The screen comes from the
 * chain getViewModelLazy → screen → binding → screenContent, and the view model from composeLazy →
 * viewModel → getViewModel → createViewModel. A subclass overrides any link in either chain. A
 * chain that is never overridden ends in error, which throws IllegalStateException naming the
 * class on first composition.
 */
package app.compose.screen

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.bottomsheet.BottomSheetViewState
import app.ui.section.ItemContent
import core.UiAction
import core.UiEffect
import core.UiState
import core.ViewModelFactoryResult
import eu.telmetix.shop.R
import injection.FragmentInjector
import insets.ContainerInsetsListener

abstract class ComposeBottomSheetDialogFragment<BS : UiState, I : UiAction, SE : UiEffect> : BottomSheetDialogFragment() {

    /**
     * Because it is lazy, the view model is resolved once and reused across recompositions. The
     * viewModel getter calls getViewModel on every read.
     */
    protected val composeLazy: Lazy<*> = lazy { viewModel }

    open fun isFullHeightEnabled(): Boolean = true

    /**
     * The other form of a sheet: it gives its content and view model here instead of overriding
     * getViewModelLazy and getViewModel.
     */
    open val screenContent: Lazy<ScreenContent> get() = error("${javaClass.name} gives no screen content")

    open fun createViewModel(): ViewModelFactoryResult<*, *, *> = error("${javaClass.name} gives no view model")

    /**
     * Only the class is checked at runtime; the type arguments are not. createViewModel must
     * therefore return a BaseViewModel, or this throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    open fun getViewModel(): BaseViewModel<BS, I, SE> = createViewModel() as BaseViewModel<BS, I, SE>

    /** A third form (the closed-stores sheet's): it gives its view model and screen as [viewModel] and [screen]. */
    open val viewModel: ViewModelFactoryResult<BS, I, SE> get() = getViewModel()
    /**
     * By default this passes through binding to screenContent, which throws unless overridden.
     */
    open val screen: Lazy<*> get() = binding

    /** The screen under the name the feedback sheets give it. */
    open val binding: Lazy<*> get() = screenContent

    /**
     * Whatever this Lazy holds must be a BaseComposeScreen, because onCreateView casts its value
     * to one.
     */
    open fun getViewModelLazy(): Lazy<*> = screen

    /**
     * onCreateDialog passes this same style explicitly to ComposeBottomSheetDialog.
     */
    final override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    /**
     * Clears fitsSystemWindows on the window decor, the container and the coordinator, so that
     * only ContainerInsetsListener applies insets to the sheet.
     */
    class ComposeBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            window?.let {
                WindowCompat.setDecorFitsSystemWindows(it, false)
            }
            findViewById<View>(R.id.container)?.let { container ->
                container.fitsSystemWindows = false
                ViewCompat.setOnApplyWindowInsetsListener(container, ContainerInsetsListener())
            }
            findViewById<View>(R.id.coordinator)?.fitsSystemWindows = false
        }
    }

    /**
     * Unlike the other lifecycle overrides here, this is open, so a subclass may supply a
     * different dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ComposeBottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
    }

    /**
     * Final, so injection always happens right after attach, before the view is created.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        FragmentInjector.inject(this)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // follows the fragment's view and not the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Sheet height comes from isFullHeightEnabled each time this composes.
                ItemContent(BottomSheetViewState(isFullHeightEnabled())) {
                    // Both casts are unchecked on type arguments. A wrong screen or view model
                    // type surfaces as a ClassCastException during composition.
                    @Suppress("UNCHECKED_CAST")
                    (getViewModelLazy().value as BaseComposeScreen<BS, I, SE>).RootView(composeLazy.value as ViewModelFactoryResult<BS, I, SE>, this)
                }
            }
        }
    }
}
