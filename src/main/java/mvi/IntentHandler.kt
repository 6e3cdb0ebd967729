package mvi

/**
 * A view model that handles its screen's intents, each in the caller's coroutine.
 */
interface IntentHandler<in I> {
    suspend fun handleIntent(intent: I)
}
