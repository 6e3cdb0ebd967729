package charging.setup

import androidx.compose.runtime.Composable
import misato.SetupSyviTroBlockState
import misato.SetupSyviTroEvent

/** The schedule set-up's content under the name its screen shows it by: [showScheduleContent]. */
@Composable
fun ShowScheduleContent(state: SetupSyviTroBlockState, intentExecutor: (SetupSyviTroEvent) -> Unit) =
    showScheduleContent(state, intentExecutor)
