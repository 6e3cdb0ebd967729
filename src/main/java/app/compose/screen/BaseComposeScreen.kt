/*
 * Base for a Compose screen driven by a view model with typed state, actions and effects. RootView
 * saves the view model, reads its state as Compose state and passes it to Content along with
 * handleIntent as the action callback. While the lifecycle owner stays the same, a
 * ViewModelStateObserver is registered on it, and LifecycleObserverHandle removes that observer
 * when the effect leaves. Side effects are collected in a coroutine and passed to handleEffect
 * together with the current context and view.
 */
package app.compose.screen

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import core.UiAction
import core.UiEffect
import core.UiState
import core.ViewModelFactoryResult

abstract class BaseComposeScreen<BS : UiState, I : UiAction, SE : UiEffect> {

    var viewModel: ViewModelFactoryResult<BS, I, SE>? = null

    @Composable
    fun <V : ViewModelFactoryResult<BS, I, SE>> RootView(viewModel: V, composeView: ComposeView) {
        // Reassigned on every recomposition, so this always holds the last view model given to
        // RootView.
        this.viewModel = viewModel
        // collectAsState makes Content recompose each time the state flow emits.
        val state = viewModel.state.collectAsState().value

        Content(state, viewModel::handleIntent)

        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the owner: if the owner changes, the old observer is removed and a new one is
        // added to the new owner.
        DisposableEffect(lifecycleOwner) {
            val observer = ViewModelStateObserver(viewModel)
            lifecycleOwner.lifecycle.addObserver(observer)
            LifecycleObserverHandle(lifecycleOwner, observer)
        }

        val context = LocalContext.current
        val view = LocalView.current
        // The key is constant, so collection starts once and keeps the context and view from that
        // first launch; it runs until RootView leaves composition.
        LaunchedEffect("SIDE_EFFECT_KEY") {
            viewModel.sideEffectFlow.collect { effect: SE ->
                // Handle UI side effects
                handleEffect(ContextViewPair(context, view), effect)
            }
        }
    }

    @Composable
    abstract fun Content(state: BS, onIntent: (I) -> Unit)

    abstract suspend fun handleEffect(pair: ContextViewPair, effect: SE)

    /**
     * Carries composition-local values into handleEffect, which is a suspend function and can't
     * read them itself.
     */
    class ContextViewPair(
        val context: Context,
        val view: View,
    )
}
