package app.annotatedtext

/**
 * An enum denoting the open and closed states.
 */
enum class ExpandState {
    /**
     * Opened and Closed are the only states.
     */
    Opened,
    Closed
}
