/*
 * A connection has exactly two states, established or broken.
 */
package app.chat5

enum class ConnectionState {
    ESTABLISHED,
    BROKEN,
}
