package app.compose.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/**
 * 为 ComposeView 提供 Compose 内容的基类。
 * 作用：compose 只负责调用子类实现的 content，view 参数不参与渲染。
 */
abstract class ComposeBlockHost {

    @Composable
    abstract fun content()

    /**
     * The view parameter is never read; only the subclass content() is rendered.
     */
    @Composable
    fun compose(view: ComposeView) {
        content()
    }
}
