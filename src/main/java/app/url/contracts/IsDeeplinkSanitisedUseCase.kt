package app.url.contracts

/**
 * Tells whether a deeplink may be followed: true when nothing suspicious was found in it.
 */
interface IsDeeplinkSanitisedUseCase {
    suspend operator fun invoke(deeplink: String): Boolean
}
