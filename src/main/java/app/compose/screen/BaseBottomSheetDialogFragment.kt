/*
 * Base for bottom-sheet fragments built from XML views and driven by a view model with typed
 * state, actions and effects. The fragment is injected on attach and may inflate a layout. Once
 * the view exists it collects state into renderState and effects into handleEffect, and it adds a
 * lifecycle observer that onDestroyView removes. On each start it makes the sheet skip the
 * collapsed state and fixes how far the expanded sheet sits from the top. The view model comes
 * lazily from createViewModel, and sendIntent forwards actions to it.
 */
package app.compose.screen

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import core.UiAction
import core.UiEffect
import core.UiState
import eu.telmetix.shop.R
import injection.FragmentInjector
import insets.ContainerInsetsListener
import insets.ContentInsetsListener
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

abstract class BaseBottomSheetDialogFragment<BS : UiState, I : UiAction, SE : UiEffect>(
    private val contentLayoutId: Int? = null,
) : BottomSheetDialogFragment() {

    @JvmField
    internal val viewModelLazy: Lazy<BaseViewModel<BS, I, SE>> = lazy { createViewModel() }
    private val viewModel: BaseViewModel<BS, I, SE> by viewModelLazy

    private val lifecycleObserver = LifecycleStateObserver(this)

    /**
     * Called at most once per fragment instance. The first call is in onViewCreated, or in
     * sendIntent if that is called earlier.
     */
    abstract fun createViewModel(): BaseViewModel<BS, I, SE>

    // Always use the rounded bottom sheet theme
    final override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    /**
     * Final, and it uses the same style getTheme returns, so every subclass gets the edge-to-edge
     * RoundedBottomSheetDialog.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return RoundedBottomSheetDialog(requireContext(), R.style.RoundedBottomSheetDialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, so the fragment already has its context, and before any view
        // callback of this class.
        FragmentInjector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view. When
        // contentLayoutId is null, the superclass supplies the view.
        return contentLayoutId?.let { layoutId ->
            inflater.inflate(layoutId, container, false)
        } ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Final, so a subclass can't skip removing the observer that onViewCreated adds to each new
     * view lifecycle.
     */
    final override fun onDestroyView() {
        viewLifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val context = requireContext()
        // 48dp plus 8.5% of the screen height
        val topMarginPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48F, context.resources.displayMetrics).roundToInt()
        val thumbnailHeightPx = (context.resources.displayMetrics.heightPixels * 0.085).toInt()

        (dialog as? BottomSheetDialog)?.behavior?.let { behavior ->
            behavior.skipCollapsed = true
            // This is recomputed on every start from the current display metrics. Example: at
            // density 2.0, 48dp is 96px; on a 2340px-tall screen, 2340 × 0.085 = 198.9, which
            // truncates to 198, so the offset is 294px.
            behavior.expandedOffset = topMarginPx + thumbnailHeightPx
        }
    }

    /**
     * Nested dialog that draws behind the system bars and hands inset handling to
     * ContainerInsetsListener instead.
     */
    class RoundedBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            window?.let {
                WindowCompat.setDecorFitsSystemWindows(it, false)
            }
            // container and coordinator are views in the Material sheet layout. The safe calls
            // skip any view that is missing.
            findViewById<View>(R.id.container)?.let { container ->
                container.fitsSystemWindows = false
                ViewCompat.setOnApplyWindowInsetsListener(container, ContainerInsetsListener())
            }
            findViewById<View>(R.id.coordinator)?.fitsSystemWindows = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This listener is set on the fragment's root view, while the dialog sets its own listener
        // on the sheet container.
        ViewCompat.setOnApplyWindowInsetsListener(view, ContentInsetsListener())

        // Collection runs on the view lifecycle scope, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // State and effects each get their own child coroutine, because a collect call
            // suspends and would block the other flow.
            launch {
                viewModel.state.collect { state: BS ->
                    renderState(state)
                }
            }
            launch {
                viewModel.sideEffectFlow.collect { effect: SE ->
                    handleEffect(effect)
                }
            }
        }

        // The observer is added after the collectors are launched. onDestroyView removes it from
        // this same view lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    abstract fun handleEffect(effect: SE)

    /**
     * Called on the main thread for every state emission, because lifecycleScope runs on
     * Dispatchers.Main.immediate.
     */
    abstract fun renderState(state: BS)

    /**
     * This can be called before the view exists; it then creates the view model through the lazy.
     */
    fun sendIntent(intent: I) {
        viewModel.handleIntent(intent)
    }
}
