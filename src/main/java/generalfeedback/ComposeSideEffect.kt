package generalfeedback

import app.mvi.SideEffect

/** The general feedback screen's effects. */
sealed interface ComposeSideEffect : SideEffect {
    data object Close : ComposeSideEffect
}
