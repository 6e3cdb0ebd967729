/*
 * Provides two QuincyColorScheme implementations whose colour values are read from ThemeColors,
 * plus one shared instance of each. Both variants use the same text and accent colours. They
 * differ in the background, border, icon, highlight, shadow and surface entries, where each reads
 * the matching VariantA or VariantB value.
 */
package quincy.theme

import app.theme12.ThemeColors

internal object QuincyColors {

    class QuincyColorsVariantA : QuincyColorScheme {
        override val textColor: Long = ThemeColors.text
        override val backgroundColor: Long = ThemeColors.backgroundVariantA
        override val borderColor: Long = ThemeColors.borderVariantA
        override val accentColor: Long = ThemeColors.accent
        override val iconColor: Long = ThemeColors.iconVariantA
        override val highlightColor: Long = ThemeColors.highlightVariantA
        override val shadowColor: Long = ThemeColors.shadowVariantA
        override val surfaceColor: Long = ThemeColors.surfaceVariantA
    }

    class QuincyColorsVariantB : QuincyColorScheme {
        override val textColor: Long = ThemeColors.text
        override val backgroundColor: Long = ThemeColors.backgroundVariantB
        override val borderColor: Long = ThemeColors.borderVariantB
        override val accentColor: Long = ThemeColors.accent
        override val iconColor: Long = ThemeColors.iconVariantB
        override val highlightColor: Long = ThemeColors.highlightVariantB
        override val shadowColor: Long = ThemeColors.shadowVariantB
        override val surfaceColor: Long = ThemeColors.surfaceVariantB
    }

    /**
     * These shared instances are created when the QuincyColors object initialises, so their
     * ThemeColors values are read once at that point.
     */
    val variantA = QuincyColorsVariantA()
    val variantB = QuincyColorsVariantB()
}
