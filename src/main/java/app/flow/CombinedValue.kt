package app.flow

import kotlinx.coroutines.flow.StateFlow

/**
 * Combines the current values of two state flows
 */
internal class CombinedValue(
    private val combiner: (Any, Any) -> Any,
    private val first: StateFlow<Any>,
    private val second: StateFlow<Any>
) : () -> Any {

    override fun invoke(): Any {
        // Reads both current values on every call.
        return combiner(first.value, second.value)
    }
}
