/*
 * Base for fragments driven by a view model. The optional layout id is inflated in onCreateView.
 * Once the view exists, state and side effects are collected into renderState and onEffect while
 * the view lifecycle is at least CREATED. The view model comes lazily from the abstract
 * getViewModel, and dispatchIntent forwards intents to it. A FragmentStateObserver follows the
 * view lifecycle and is removed in onDestroyView.
 */
package app.compose.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import contract.UiAction
import contract.UiEffect
import contract.UiState
import app.injection.fragments.InjectableFragment
import kotlinx.coroutines.launch

abstract class BaseFragment<BS : UiState, I : UiAction, SE : UiEffect>(
    @LayoutRes val contentLayoutId: Int? = null
) : InjectableFragment() {
    /**
     * Lazy so that the abstract getViewModel is not called during construction, before subclass
     * fields are set.
     */
    @JvmField
    internal val viewModelLazy: Lazy<BaseViewModel<BS, I, SE>> =
        lazy { getViewModel() }
    private val lifecycleObserver: FragmentStateObserver =
        FragmentStateObserver(this)

    abstract fun renderState(state: BS)
    abstract fun onEffect(effect: SE)
    abstract fun getViewModel(): BaseViewModel<BS, I, SE>

    fun dispatchIntent(intent: I) {
        viewModelLazy.value.handleIntent(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no layout id, the view comes from the superclass implementation instead.
        return contentLayoutId?.let { layoutId ->
            inflater.inflate(layoutId, container, false)
        } ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection starts when the view lifecycle reaches CREATED and is cancelled when
                // it falls below that, which happens when the view is destroyed.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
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
            }
            lifecycle.addObserver(lifecycleObserver)
        }
    }

    override fun onDestroyView() {
        viewLifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        super.onDestroyView()
    }
}
