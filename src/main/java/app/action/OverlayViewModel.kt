/*
 * Gives the shake overlay its sound player and the app theme, which is null unless that theme is a
 * SoundTheme.
 */
package app.action

import app.media.SoundManager
import app.common2.BaseViewModel
import theme.SoundTheme
import usecase.GetAppThemeUseCase

class OverlayViewModel(val audioPlayer: SoundManager, getAppThemeUseCase: GetAppThemeUseCase) : BaseViewModel<ShakeableOverlayViewState, Any>(null) {
    val appTheme = getAppThemeUseCase.appTheme as? SoundTheme
}
