package screens

import app.executor.BaseItemViewState

/**
 * The AR screen where the user chooses to hang or place the television, as the screen trackers see it.
 */
object ChooseSurface : BaseItemViewState()
