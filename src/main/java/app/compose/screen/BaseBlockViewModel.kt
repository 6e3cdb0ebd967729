/*
 * Extends BaseViewModel so that an optional intentFilter can drop intents before they reach
 * processIntent. Its updateState replaces the whole state with the one it is given.
 */
package app.compose.screen

import androidx.lifecycle.viewModelScope
import app.compose.screen.BlockViewModel
import app.mvi.Intent
import app.mvi.SideEffect
import app.mvi.StateScope
import app.mvi.UiState
import kotlinx.coroutines.launch

/**
 * 带意图过滤的 ViewModel 基类。
 * 作用：intentFilter 返回 true 的意图会被拦截，其余意图交给 processIntent 处理。
 */
abstract class BaseBlockViewModel<BS : UiState, I : Intent, SE : SideEffect>(initialBlockState: BS) : BaseViewModel<BS, I, SE>(initialBlockState),
    BlockViewModel<BS, I, SE> {

    // 返回 true 时拦截该意图，不再处理
    var intentFilter: ((I) -> Boolean)? = null

    final override fun handleIntent(intent: I) {
        // A null filter lets every intent through. Once the filter is set, only intents it returns
        // false for are processed.
        if (intentFilter == null || intentFilter?.invoke(intent) == false) {
            viewModelScope.launch {
                processIntent(intent)
            }
        }
    }

    final override fun updateState(scope: StateScope, state: BS) {
        // The scope argument is ignored, and the given state replaces the current one atomically.
        reduceState { state }
    }
}
