package app.compose.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.compose.screen.BlockViewModel
import app.mvi.Intent
import app.mvi.SideEffect
import app.mvi.UiState

/**
 * 连接 ViewModel 和 Compose 内容的辅助函数。
 * 把业务状态、意图分发和界面内容组合起来。
 * 作用：在 Composable 内通过 StateFlow 取 State，在 LaunchedEffect 中收集 SideEffect 并通过回调暴露。
 */
@Composable
fun <BS : UiState, I : Intent, SE : SideEffect> renderBlock(
    viewModel: BlockViewModel<BS, I, SE>,
    onSideEffect: (SE) -> Unit,
    content: @Composable (BS, (I) -> Unit) -> Unit,
) {
    val blockState by viewModel.state.collectAsState()
    // Collection lives as long as this call stays in composition; effects sent while it is absent
    // wait in the channel.
    viewModel.sideEffectFlow.collectSideEffect(onSideEffect)
    // Intents from content go through handleIntent, so any intentFilter applies to them.
    val handleIntent: (I) -> Unit = viewModel::handleIntent
    content(blockState, handleIntent)
}
