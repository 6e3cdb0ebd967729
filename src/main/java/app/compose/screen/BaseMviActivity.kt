/*
 * Base activity that connects an MVI view model to the Android lifecycle. Subclasses supply the
 * view model, a renderer for states and a handler for one-off effects, and they send UI input back
 * through emitIntent. onCreate starts two collectors: one passes each state to renderBlockState
 * and the other passes each effect to performSideEffect. It also registers an observer that
 * forwards every platform lifecycle event to the view model as the matching LifecycleEvent, and
 * onDestroy removes that observer.
 */
package app.compose.screen

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import mvi.LifecycleEvent
import mvi.UiAction
import mvi.UiEffect
import mvi.UiState
import nav.AndroidInjectorProvider
import androidx.appcompat.app.AppCompatActivity

abstract class BaseMviActivity<BS : UiState, I : UiAction, SE : UiEffect> :
    AppCompatActivity(),
    AndroidInjectorProvider {
    /**
     * Built on first access rather than at construction, so createViewModel runs once, when
     * emitIntent, a collector or the lifecycle observer first touches it.
     */
    private val viewModel by lazy { createViewModel() }
    abstract fun createViewModel(): BaseViewModel<BS, I, SE>
    abstract fun renderBlockState(blockState: BS)
    abstract fun performSideEffect(sideEffect: SE)

    fun emitIntent(intent: I) {
        viewModel.handleIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // With CREATED the block keeps running until the activity is destroyed, so states and
            // effects are still handled while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each collector needs its own child coroutine, because collect suspends until its
                // flow ends and would otherwise block the collector after it.
                launch {
                    viewModel.state.collect {
                        renderBlockState(it)
                    }
                }

                launch {
                    viewModel.sideEffectFlow.collect {
                        performSideEffect(it)
                    }
                }
            }
        }

        lifecycle.addObserver(lifecycleObserver)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(lifecycleObserver)
        super.onDestroy()
    }

    /**
     * Maps each Lifecycle.Event one-to-one onto the view model's own LifecycleEvent.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event: Lifecycle.Event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> viewModel.onLifecycleEvent(LifecycleEvent.ON_CREATE)
            Lifecycle.Event.ON_START -> viewModel.onLifecycleEvent(LifecycleEvent.ON_START)
            Lifecycle.Event.ON_RESUME -> viewModel.onLifecycleEvent(LifecycleEvent.ON_RESUME)
            Lifecycle.Event.ON_PAUSE -> viewModel.onLifecycleEvent(LifecycleEvent.ON_PAUSE)
            Lifecycle.Event.ON_STOP -> viewModel.onLifecycleEvent(LifecycleEvent.ON_STOP)
            Lifecycle.Event.ON_DESTROY -> viewModel.onLifecycleEvent(LifecycleEvent.ON_DESTROY)
            Lifecycle.Event.ON_ANY -> viewModel.onLifecycleEvent(LifecycleEvent.ON_ANY)
        }
    }
}
