/*
 * Connects the visit name block to Compose and to navigation. Content draws VisitNameScreen with
 * the current state and passes intents upward. handleEffect turns each VisitScreenEffect into a
 * navigation step through the RemoteConfig held as navigator.
 */
package app.visitname.nav

import androidx.compose.runtime.Composable
import app.navigation.navigateTo
import app.ui.core.UiEffect
import app.ui.renderer.BlockRenderer
import app.visit.presentation.VisitScreenEffect
import app.visit.presentation.VisitScreenIntent
import app.bootstrap.remote.RemoteConfig
import app.visitname.state.VisitNameBlockState

class VisitNameRenderer(
    private val navigator: RemoteConfig,
) : BlockRenderer<
        VisitNameBlockState,
        VisitScreenIntent,
        VisitScreenEffect,
    >() {
    @Composable
    override fun Content(
        state: VisitNameBlockState,
        intentExecutor: (VisitScreenIntent) -> Unit,
    ) {
        VisitNameScreen(
            state = state,
            intentExecutor = intentExecutor,
        )
    }

    override suspend fun handleEffect(
        contextViewPair: BlockRenderer.ContextViewPair,
        effect: UiEffect,
    ) {
        when (val screenEffect = effect as VisitScreenEffect) {
            is VisitScreenEffect.ToDordeLio -> {
                navigator.navController.navigateTo(
                    ActionVisitNameFragmentToDordeLioFragment(
                        visitDetails = screenEffect.visitDetails,
                    ),
                )
            }
            is VisitScreenEffect.ToLorveTec ->
                navigator.toLorveTec()

            is VisitScreenEffect.ToPickUpOrder ->
                navigator.navController.h()
        }
    }
}
