/*
 * Supplies the color set that TextField swaps in while the field has focus, overriding the
 * caller's colors. Only the border differs from DefaultColors, using the focused border color.
 */
package app.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import colors.appColors

object FocusedColors : TextFieldColors {
    @Composable
    override fun indicatorColor(): Color {
        return appColors().borderFocused
    }

    @Composable
    override fun labelColor(): Color {
        return appColors().surface
    }

    @Composable
    override fun placeholderColor(): Color {
        return appColors().textSecondary
    }

    @Composable
    override fun cursorColor(): Color {
        return appColors().textPrimary
    }

    /**
     * Any FocusedColors compares equal, which matches the fixed hash code, so the object compares
     * by type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusedColors) return false

        return true
    }

    override fun hashCode(): Int {
        return 721653456
    }

    override fun toString(): String {
        return "Focused"
    }
}
