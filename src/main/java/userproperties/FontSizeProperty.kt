/*
 * Carries the font scale factor as a Float user property.
 */
package userproperties

data class FontSizeProperty(
    val fontScale: Float
) : UserProperty
