package app.returns.inspection

/**
Represents the state of inspected packaging.
 */
enum class PackagingState {
    /**
     * Constants are independent states, not an ordered severity scale.
     */
    OPENED,
    DAMAGED,
    REPACKAGED
}
