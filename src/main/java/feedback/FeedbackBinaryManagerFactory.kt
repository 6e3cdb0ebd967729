package feedback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Builds a binary feedback manager that runs in the given scope (a view model's).
 */
interface FeedbackBinaryManagerFactory {
    fun create(scope: CoroutineScope): FeedbackBinaryManager
}

/**
 * Holds a binary feedback item's state and handles its intents.
 */
interface FeedbackBinaryManager {
    val state: StateFlow<FeedbackEvent?>

    fun handleIntent(intent: FeedbackBinaryItem)
}
