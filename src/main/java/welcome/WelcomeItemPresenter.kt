package welcome

/**
 * Handles the welcome block's intents that a screen delegates to it.
 */
interface WelcomeItemPresenter {
    fun handleIntent(intent: Content)
}
