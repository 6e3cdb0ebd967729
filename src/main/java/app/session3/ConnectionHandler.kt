/*
 * Starts and stops a handler and reports its active state, also as a StateFlow.
 */
package app.session3

import kotlinx.coroutines.flow.StateFlow

public interface ConnectionHandler {
    public fun start()
    public fun stop()
    public fun isActive(): Boolean
    public fun stateFlow(): StateFlow<Boolean>
}
