package app.ui.theme3

/**
 * The eight colours of ColorSchemes' light and dark schemes, each a packed colour Long.
 */
interface ColorScheme {
    val color1: Long
    val color2: Long
    val color3: Long
    val color4: Long
    val color5: Long
    val color6: Long
    val color7: Long
    val color8: Long
}
