/*
 * Pairs the two flags with their combined CheckboxState.
 */
package app.checkbox

data class CheckboxViewState(
    val checked: Boolean,
    val enabled: Boolean,
) {
    /**
     * Derived once at construction and declared outside the constructor, so data-class equals,
     * hashCode and copy ignore it.
     */
    val state = CheckboxState.from(checked, enabled)
}
