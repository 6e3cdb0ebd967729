/*
 * Renders the schedule setup content and reacts to one-off effects through the navigator. An
 * unchanged schedule just pops the back stack, while an updated schedule is passed to the
 * navigator's setSavedValue under a fixed key.
 */
package charging.setup

import androidx.compose.runtime.Composable
import app.compose.screen.BaseComposeScreen
import misato.SetupSyviTroBlockState
import misato.SetupSyviTroEffect
import misato.SetupSyviTroEvent

class SetupSyviTroActor(
    private val navigator: SetupSyviTroViewModel
) : BaseComposeScreen<SetupSyviTroBlockState, SetupSyviTroEvent, SetupSyviTroEffect>() {

    @Composable
    override fun Content(
        state: SetupSyviTroBlockState,
        intentExecutor: (SetupSyviTroEvent) -> Unit
    ) {
        ShowScheduleContent(
            state = state,
            intentExecutor = intentExecutor
        )
    }

    override suspend fun handleEffect(
        viewPair: BaseComposeScreen.ContextViewPair,
        effect: SetupSyviTroEffect
    ) {
        when (effect) {

            is SetupSyviTroEffect.NotifyNothingChanged -> {
                navigator.navController.popBackStack()
            }

            is SetupSyviTroEffect.NotifySyviTroUpdated -> {
                // Any reader of this result has to use the same key string, or it will not find
                // the update.
                navigator.setSavedValue(
                    effect.syviTro,
                    "UPDATE_CHARGING_SCHEDULE_KEY"
                )
            }
        }
    }
}
