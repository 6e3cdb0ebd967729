/*
 * Declares the three Float spacing values read through LocalSpacing and currentSpacing.
 */
package app.defaults3

interface SpacingTokens {
    val spacingSmall: Float
    val spacingLarge: Float
    val spacingMedium: Float
}
