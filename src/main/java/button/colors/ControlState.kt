package button.colors

/**
 * The state of a design-system control: only ENABLED takes input.
 */
enum class ControlState {
    ENABLED,
    DISABLED,
    LOADING,
}
