package app.ui.dimension

/**
 * Supplies a [Float] value.
 */
interface FloatSupplier {
    /**
     * Returns the supplied value; implementations here return a fixed value.
     */
    fun getValue(): Float
}
