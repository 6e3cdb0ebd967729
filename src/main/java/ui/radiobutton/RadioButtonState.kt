package ui.radiobutton

/**
 * Indicates which state a RadioButton should show.
 */
@SuppressWarnings("EnumNaming")
enum class RadioButtonState {
	/**
	 * The RadioButton is selected and enabled.
	 */
	SELECTED,

	/**
	 * The RadioButton is enabled, but not selected.
	 */
	NOT_SELECTED,

	/**
	 * The RadioButton is in a disabled state.
	 */
	DISABLED;

	/**
	 * Whether the RadioButton is enabled based on the given state.
	 */
	internal val isEnabled: Boolean
		get() = this != DISABLED

	/**
	 * Whether the RadioButton is selected based on the given state.
	 */
	internal val isSelected: Boolean
		get() = this == SELECTED

	companion object {
		/**
		 * Maps a plain boolean to an enabled state only; DISABLED is never returned, so callers
		 * that need it must pick it explicitly.
		 */
		fun fromSelected(selected: Boolean) = if (selected) SELECTED else NOT_SELECTED
	}
}
