package eu.telmetix.shop.augmentedreality.weltetec

/**
 * One-off effects of the choose-surface screen.
 */
sealed class WelteTecSideEffect {
    /** Go on to the rating feedback after returning from the AR session. */
    object NavigateToNext : WelteTecSideEffect()
}
