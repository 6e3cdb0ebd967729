package mvicontract

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.compose.contract.ScreenLifecycleEvent
import app.compose.screen.BaseViewModel
import app.injection.fragments.InjectableFragment
import kotlinx.coroutines.launch

/**
 * The layout fragment over a [BaseViewModel] that the in-app web view
 * (eu.telmetix.shop.webview.presentation.ui.WebViewFragment) extends as `app.compose.screen.BaseFragment`:
 * another version of that name than the built, typed one. It shows [contentLayoutId], renders each
 * state of [viewModel] ([renderBlockState]), performs its effects ([handleSideEffect]) and hands it
 * the screen's intents ([emitIntent]) and lifecycle events.
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : InjectableFragment(contentLayoutId) {

    /** The screen's view model, kept in the fragment's view-model store by the screen. */
    abstract val viewModel: BaseViewModel<UiState, UiAction, UiEffect>

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        viewModel.onLifecycleEvent(ScreenLifecycleEvent.valueOf(event.name))
    }

    abstract fun renderBlockState(blockState: BlockState)

    abstract fun handleSideEffect(sideEffect: SideEffect)

    fun emitIntent(intent: UiAction) = viewModel.handleIntent(intent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    launch { viewModel.state.collect { renderBlockState(it) } }
                    launch { viewModel.sideEffectFlow.collect { handleSideEffect(it) } }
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
