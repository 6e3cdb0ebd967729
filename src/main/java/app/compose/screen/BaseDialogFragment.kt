/*
 * Base for dialog fragments driven by a view model. A subclass supplies the dialog, a state
 * renderer and an effect handler. The view model is built lazily on first use through
 * getViewModel, which by default defers to createViewModel. When the dialog is created, two
 * coroutines in the fragment's lifecycle scope collect state and side effects. A
 * ScreenStateObserver is attached to the current back stack entry's lifecycle and is detached
 * again on cancel or dismiss.
 */
package app.compose.screen

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import contract.UiAction
import contract.UiEffect
import contract.UiState
import app.injection.fragments.InjectableBottomSheet
import kotlinx.coroutines.launch
import nav.NavControllerLookup

abstract class BaseDialogFragment<BS : UiState, I : UiAction, SE : UiEffect>(
    @LayoutRes contentLayoutId: Int? = null
) : InjectableBottomSheet() {
    /**
     * Built on first read, so getViewModel runs once and only after the subclass is constructed,
     * and both collectors share this one instance.
     */
    @JvmField internal val viewModelLazy: Lazy<BaseViewModel<BS, I, SE>> =
        lazy { getViewModel() }
    private val lifecycleObserver: ScreenStateObserver =
        ScreenStateObserver(this)

    abstract fun createDialogBuilder(): AlertDialog

    abstract fun renderState(state: BS)
    abstract fun onEffect(effect: SE)
    open fun getViewModel(): BaseViewModel<BS, I, SE> = createViewModel()

    /** The view model, under the name that the dialogs typed with their view model build it by. */
    open fun createViewModel(): BaseViewModel<BS, I, SE> =
        throw NotImplementedError("${javaClass.name} builds no view model: it overrides neither getViewModel nor createViewModel")

    /** The view model, as the dialogs send it their intents. */
    val viewModel: BaseViewModel<BS, I, SE>
        @JvmName("viewModelValue") get() = viewModelLazy.value

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = createDialogBuilder()
        // Unlike BaseFragment, collection is not wrapped in repeatOnLifecycle, so both collectors
        // run until the fragment's lifecycle scope is cancelled.
        lifecycleScope.launch {
            launch {
                viewModelLazy.value.state.collect {
                    renderState(it)
                }
            }
            launch {
                viewModelLazy.value.sideEffectFlow.collect {
                    onEffect(it)
                }
            }
        }
        getDialogLifecycle().addObserver(lifecycleObserver)
        return builder
    }

    override fun onCancel(dialog: DialogInterface) {
        getDialogLifecycle().removeObserver(lifecycleObserver)
    }

    final override fun onDismiss(dialog: DialogInterface) {
        getDialogLifecycle().removeObserver(lifecycleObserver)
        super.onDismiss(dialog)
    }

    // Uses the current back stack entry's lifecycle, falling back to the fragment's own.
    fun getDialogLifecycle(): Lifecycle {
        return NavControllerLookup.findNavController(this).currentBackStackEntry?.lifecycle
            ?: lifecycle
    }
}
