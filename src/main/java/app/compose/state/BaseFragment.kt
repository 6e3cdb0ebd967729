package app.compose.state

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.compose.contract.ScreenLifecycleEvent
import kotlinx.coroutines.launch

/**
 * Base of the fragments over a view model typed by its state alone ([BaseViewModel]), as the QR
 * scanner's fragment declares it: the view model's state goes to [handleEffect] and its effects to
 * [renderState]; the fragment's create, start and resume reach the view model.
 */
abstract class BaseFragment<E : UiEffect, S : UiState, A : UiAction, VM : BaseViewModel<S>>(
    @LayoutRes contentLayoutId: Int,
) : Fragment(contentLayoutId) {

    abstract val viewModel: VM

    abstract fun renderState(effect: E)

    abstract fun handleEffect(state: S)

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> viewModel.onLifecycleEvent(ScreenLifecycleEvent.ON_CREATE)
            Lifecycle.Event.ON_START -> viewModel.onLifecycleEvent(ScreenLifecycleEvent.ON_START)
            Lifecycle.Event.ON_RESUME -> viewModel.onLifecycleEvent(ScreenLifecycleEvent.ON_RESUME)
            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screenViewModel = viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch { screenViewModel.state.collect { handleEffect(it) } }
                launch {
                    screenViewModel.sideEffectFlow.collect {
                        @Suppress("UNCHECKED_CAST")
                        renderState(it as E)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }
}
