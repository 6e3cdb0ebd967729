/*
 * Three selection states: only DISABLED is not enabled, and only SELECTED counts as selected.
 */
package app.selection

enum class SelectionState {
    SELECTED,
    NOT_SELECTED,
    DISABLED;

    internal val isEnabled: Boolean
        get() = this != DISABLED

    internal val isSelected: Boolean
        get() = this == SELECTED

    companion object
}
