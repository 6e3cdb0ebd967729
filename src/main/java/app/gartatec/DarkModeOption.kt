package app.gartatec

import app.common2.ThemeMode

/**
 * One theme choice in the dark mode list: the mode it applies, the label shown for it and whether
 * it is the mode in force.
 */
data class DarkModeOption(
    val id: ThemeMode,
    val label: String,
    val isSelected: Boolean,
) {
    /** The same flag as [isSelected], under the name the list rows read it by. */
    val selected: Boolean get() = isSelected
}
