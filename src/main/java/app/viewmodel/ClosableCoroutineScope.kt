package app.viewmodel

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Simple wrapper around a [CoroutineScope] which implements [AutoCloseable] for use in
 * [ViewModel][androidx.lifecycle.ViewModel].
 */
internal class ClosableCoroutineScope(override val coroutineContext: CoroutineContext) :
    AutoCloseable,
    CoroutineScope {
    /**
     * Closing cancels the whole context, including its Job, so every coroutine started in this
     * scope stops.
     */
    override fun close() {
        coroutineContext.cancel(null)
    }
}
