package app.functions

/**
 * Whether a field is focused and, when it is not, whether it holds content.
 */
public enum class FocusState {
    /**
     * The two unfocused values tell an empty field from a filled one.
     */
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
