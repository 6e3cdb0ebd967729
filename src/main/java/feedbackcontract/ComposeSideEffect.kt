package feedbackcontract

import app.mvi.SideEffect

/** The feedback sheets' effects, as the text-only sheet's handler names them. */
sealed interface ComposeSideEffect : SideEffect {
    /** The feedback was taken: the activity says so. */
    data object SnackbarSuccessEffect : ComposeSideEffect

    /** The sheet closes. */
    data object DismissEffect : ComposeSideEffect
}
