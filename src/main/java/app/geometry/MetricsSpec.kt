/*
 * Extends ColorPalette with read-only Long color values for primary, secondary, tertiary,
 * background, surface, outline, error and scrim roles, most paired with an on- counterpart, and
 * supplies no defaults, so every implementer must provide all twenty-three.
 */
package app.geometry

import app.theme12.ColorPalette

interface MetricsSpec : ColorPalette {
    val primary: Long
    val onPrimary: Long
    val primaryContainer: Long
    val onPrimaryContainer: Long
    val secondary: Long
    val onSecondary: Long
    val secondaryContainer: Long
    val onSecondaryContainer: Long
    val tertiary: Long
    val onTertiary: Long
    val tertiaryContainer: Long
    val onTertiaryContainer: Long
    val background: Long
    val onBackground: Long
    val surface: Long
    val onSurface: Long
    val surfaceVariant: Long
    val onSurfaceVariant: Long
    val outline: Long
    val outlineVariant: Long
    val error: Long
    val onError: Long
    val scrim: Long
}
