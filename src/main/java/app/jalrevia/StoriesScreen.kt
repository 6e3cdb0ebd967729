/*
 * Connects the stories state, event and effect types to Compose through BaseComposeScreen.
 * handleEffect turns each effect into an action on the navigator. Content casts the screen's view
 * model to ViewModelRunner and passes it to StoriesContent, together with the state, the event
 * executor and the snackbar display.
 */
package app.jalrevia

import androidx.compose.runtime.Composable
import app.compose.screen.BaseComposeScreen
import energy.insights.StoriesEffect
import energy.insights.StoriesEvent
import energy.insights.StoriesState
import secondchance.ui2.StoriesNavigator
import facade.ViewModelRunner
import snackbar2.SnackbarDisplay

class StoriesScreen(
    val navigator: StoriesNavigator,
    val snackbarNotifier: SnackbarDisplay,
) : BaseComposeScreen<StoriesState, StoriesEvent, StoriesEffect>() {

    override suspend fun handleEffect(context: BaseComposeScreen.EffectContext, effect: StoriesEffect) {
        // DismissStories calls h() on the navigator's NavController. OpenSavingTipLink passes the
        // effect's savingTipsUrl to navigator.openUrl.
        when (effect) {
            is StoriesEffect.DismissStories -> navigator.getNavController().h()
            is StoriesEffect.OpenSavingTipLink -> navigator.openUrl(effect.savingTipsUrl)
        }
    }

    @Composable
    override fun Content(state: StoriesState, intentExecutor: (StoriesEvent) -> Unit) {
        // A failed cast becomes an IllegalStateException that names the required interface. It is
        // thrown during composition, before StoriesContent is reached.
        val viewModelRunner = try {
            viewModel as ViewModelRunner
        } catch (e: ClassCastException) {
            throw IllegalStateException("ViewModel must implement ${ViewModelRunner::class.java.name} interface")
        }
        StoriesContent(
            state = state,
            intentExecutor = intentExecutor,
            viewModelRunner = viewModelRunner,
            snackbarNotifier = snackbarNotifier,
        )
    }
}
