/*
 * Renders the product screen's banner block. ProductScreenContent builds a side-effect handler
 * from the navigator. The view model's renderBlock then supplies each block state together with an
 * intent executor. BlockContent shows Content states through renderBlockBanners and draws nothing
 * for Loading.
 */
package app.blockstate

import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.banners.BannerEvent
import app.banners.BannerState
import app.cache.buttons.ButtonSideEffectHandler
import app.compose.screen.renderBlock
import app.brinotra.renderBlockBanners
import app.theme12.LocalComponentDimens
import app.viewmodel.BannerViewModel
import banner.fallback.BannerNavigator

@Composable
fun ProductScreenContent(
    viewModel: BannerViewModel,
    navigator: BannerNavigator,
) {
    // remember keyed on navigator keeps one handler across recompositions and builds a new one
    // only when a different navigator arrives.
    val sideEffectHandler = remember(navigator) { ButtonSideEffectHandler(navigator = navigator) }
    viewModel.renderBlock(sideEffectHandler) { blockState, intentExecutor ->
        BlockContent(blockState, intentExecutor)
    }
}

@Composable
fun BlockContent(
    blockState: BannerState,
    intentExecutor: (BannerEvent) -> Unit
) {
    // topSpacing is read from LocalComponentDimens during composition, so the spacing follows
    // whatever dimensions are provided there.
    when (blockState) {
        is BannerState.Content -> renderBlockBanners(
            blockState = blockState,
            intentExecutor = intentExecutor,
            modifier = j_2.r(
                h_2.j(j_2.c(Modifier, 1.0f), 0.0f, LocalComponentDimens.current.topSpacing(), 0.0f, 0.0f, 13),
                null,
                3,
            )
        )

        // Nothing is rendered in this state
        is BannerState.Loading -> Unit
    }
}
