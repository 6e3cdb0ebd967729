package mvi

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.injection.fragments.InjectableFragment
import kotlinx.coroutines.launch

/**
 * A screen drawn from a layout over a view model: it renders each state and handles each side
 * effect while its view exists, and hands the intents that its view emits to the view model.
 */
abstract class ScreenFragment<SE : UiEffect, S : UiState, VM : ViewModelFactoryResult<S, *, SE>>(
    @LayoutRes contentLayoutId: Int,
) : InjectableFragment(contentLayoutId) {

    abstract val viewModel: VM

    abstract fun renderState(screenState: S)

    abstract fun handleSideEffect(sideEffect: SE)

    @Suppress("UNCHECKED_CAST")
    fun emitIntent(intent: UiAction) {
        (viewModel as ViewModelFactoryResult<S, UiAction, SE>).handleIntent(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch { viewModel.state.collect { renderState(it) } }
                launch { viewModel.sideEffectFlow.collect { handleSideEffect(it) } }
            }
        }
    }
}
