/*
 * Turns the block screen's navigation effects into NavController or fragment calls on the injected
 * Navigator, and draws each state through ContentScreens.screen with the intent executor it is
 * given.
 */
package app.composables

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import app.compose.screen.BaseComposeScreen
import app.extras.bundleWithExtra
import app.navigation.navigateTo
import app.navigator.Navigator
import app.ui.confetti.openVideo
import eu.telmetix.shop.R
import ui.blocks.BlockAction
import ui.blocks.BlockState
import ui.blocks.NavigationEvent

class EffectHandler(
    val navigator: Navigator,
) : BaseComposeScreen<BlockState, BlockAction, NavigationEvent>() {
    override suspend fun handleEffect(data: BaseComposeScreen.ContextViewPair<BlockState, BlockAction>, effect: NavigationEvent) {
        when (effect) {
            is NavigationEvent.ToLink -> {
                val bundle = bundleWithExtra("url", effect.url)
                // Passing null as nav options opens the deeplink graph with default navigation
                // options, and the link travels in the bundle under "url".
                navigator.navController.navigate(R.id.deeplinkGraph, bundle, null)
            }

            is NavigationEvent.ToFullscreenVideo -> {
                navigator.fragment.openVideo(effect.videoId)
            }

            is NavigationEvent.NavigateBack -> {
                // The Boolean result is ignored, so when there is nothing to pop, this does
                // nothing.
                navigator.navController.popBackStack()
            }

            is NavigationEvent.CloseScreen -> {
                // Closing does not pop the back stack; it navigates to the search destination with
                // a fixed url argument.
                navigator.navController.navigateTo(R.id.search, bundleOf("url" to "https://shop.example/en/subscription"))
            }
        }
    }

    @Composable
    override fun renderState(state: BlockState, intentExecutor: (BlockAction) -> Unit) {
        ContentScreens.screen(state, intentExecutor)
    }
}
