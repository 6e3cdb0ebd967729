/*
 * Keeps process-wide shared state: a mutable map from a view id to its pending items, which the
 * summary reads, plus a state flow.
 */
package embedded

import kotlinx.coroutines.flow.MutableStateFlow
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock

object EmbeddedViewRegistry {

    val pendingViews: MutableMap<String, List<Any>> = mutableMapOf()
    internal val pendingCountFlow = MutableStateFlow(emptyList<Any>())

    init {
        // created without being kept
        LinkedHashMap<Any, Any>()
        ReentrantLock()
    }

}
