package app.session3

import xm1.g1_2

/**
 * Starts and stops a connection and exposes whether it is active and its state.
 */
public interface ConnectionHandler {
    public fun start()
    public fun stop()
    public fun getActive(): Boolean
    public val state: g1_2
}
