/*
 * Defines the closed set of color schemes a text field can take and the four color roles each must
 * supply, all read from appColors(). Callers pass one variant to TextField as its resting state,
 * and TextField substitutes FocusedColors while focused. Both TextField and
 * DecoratedInnerTextField test for ValidColors by type, to choose the shadow offset and the
 * checkmark. Because the interface is sealed, any new variant must be declared in this package and
 * module.
 */
package app.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import colors.appColors

sealed interface TextFieldColors {
    /**
     * Color of the border around the field
     */
    @Composable
    fun indicatorColor(): Color

    /**
     * Background color of the field
     */
    @Composable
    fun labelColor(): Color

    /**
     * Color of the hint below the field
     */
    @Composable
    fun placeholderColor(): Color

    /**
     * Color of the entered text and the cursor
     */
    @Composable
    fun cursorColor(): Color

    /**
     * The neutral resting scheme: a plain border on the surface background with secondary hint
     * text.
     */
    object DefaultColors : TextFieldColors {
        @Composable
        override fun indicatorColor(): Color {
            return appColors().border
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
         * Equality and hash code go by type, so every reference to this object compares equal and
         * hashes the same in sets or state comparisons.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DefaultColors) return false

            return true
        }

        override fun hashCode(): Int {
            return -1122693855
        }

        override fun toString(): String {
            return "Default"
        }
    }

    /**
     * The error scheme: error border, error-tinted background and error-colored hint. Entered text
     * keeps the primary text color.
     */
    object InvalidColors : TextFieldColors {
        @Composable
        override fun indicatorColor(): Color {
            return appColors().error
        }

        @Composable
        override fun labelColor(): Color {
            return appColors().errorSurface
        }

        @Composable
        override fun placeholderColor(): Color {
            return appColors().errorText
        }

        @Composable
        override fun cursorColor(): Color {
            return appColors().textPrimary
        }

        /**
         * As with the other objects, any InvalidColors is equal and the hash code is fixed.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InvalidColors) return false

            return true
        }

        override fun hashCode(): Int {
            return -707712809
        }

        override fun toString(): String {
            return "Invalid"
        }
    }

    /**
     * This is a class with default identity equality, so two ValidColors() instances are not
     * equal. The is-checks in TextField and DecoratedInnerTextField still match any instance.
     */
    class ValidColors : TextFieldColors {
        @Composable
        override fun indicatorColor(): Color {
            return appColors().success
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
    }
}
