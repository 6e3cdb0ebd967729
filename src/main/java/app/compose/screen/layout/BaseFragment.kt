package app.compose.screen.layout

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.common2.ViewModelFactory
import app.compose.contract.ScreenLifecycleEvent
import app.compose.screen.BaseViewModel
import app.injection.fragments.InjectableFragment
import kotlinx.coroutines.launch
import mvi.UiAction
import mvi.UiEffect
import mvi.UiState

/**
 * The layout fragment over a [BaseViewModel] that the full-screen gallery (PribeRelFragment)
 * extends as `app.compose.screen.BaseFragment`: another version of that name than the built, typed
 * one. It shows [contentLayoutId], renders each state of [viewModel], performs its effects and
 * hands it the screen's actions ([handleAction]) and lifecycle events.
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : InjectableFragment(contentLayoutId) {

    /** The screen's view model: read once, and kept in the fragment's view-model store. */
    abstract val viewModel: BaseViewModel<out UiState, UiAction, UiEffect>

    @Suppress("UNCHECKED_CAST")
    private val screenViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory { viewModel })[BaseViewModel::class.java] as BaseViewModel<out UiState, UiAction, UiEffect>
    }

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        screenViewModel.onLifecycleEvent(ScreenLifecycleEvent.valueOf(event.name))
    }

    abstract fun render(state: UiState)

    abstract fun handleEffect(effect: UiEffect)

    fun handleAction(action: UiAction) = screenViewModel.handleIntent(action)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    launch { screenViewModel.state.collect { render(it) } }
                    launch { screenViewModel.sideEffectFlow.collect { handleEffect(it) } }
                }
            }
            lifecycle.addObserver(lifecycleObserver)
        }
    }

    override fun onDestroyView() {
        viewLifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        super.onDestroyView()
    }
}
