/*
 * Compose item that renders from a state flow it owns, so callers can push new block states
 * without replacing the item.
 */
package app.compose.binding

import androidx.compose.runtime.Composable
import d50.ComposeViewBinding
import app.ui.state.PageResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.viewbinding.ViewBinding

abstract class BlockStateComposeItem<BS : PageResult>(
    initialBlockState: BS
) : BindableComposeItemBase() {

    /**
     * Starts with the constructor value and reaches BlockState only as a read-only StateFlow.
     */
    val blockState = MutableStateFlow(initialBlockState)

    /**
     * The cast holds because the base class always builds a ComposeViewBinding.
     */
    final override fun n(viewBinding: ViewBinding, position: Int) {
        (viewBinding as ComposeViewBinding)
            .composeView
            .setContent {
                BlockState(blockState, position)
            }
    }

    @Composable
    abstract fun BlockState(blockState: StateFlow<BS>, position: Int)
}
