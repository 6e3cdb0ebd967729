package app.theme3

/**
 * Interface for color scheme
 */
interface ColorScheme {
    /**
     * Colors are returned as packed Long values.
     */
    fun getPrimary(): Long
    fun getOnPrimary(): Long
    fun getSurface(): Long
    fun getOnSurface(): Long
}
