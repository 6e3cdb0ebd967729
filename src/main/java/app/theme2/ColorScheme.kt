package app.theme2

/**
 * The colour roles of AppColors' light and dark schemes, each a packed colour Long.
 */
interface ColorScheme {
    val primary: Long
    val onPrimary: Long
    val onBackground: Long
    val background: Long
    val surfaceVariant: Long
    val primaryContainer: Long
    val surface: Long
    val onSurfaceVariant: Long
}
