package app.ui.dimension

/**
 * Supplies [Long] colour values.
 */
interface LongSupplier {
    /**
     * Returns a colour as a Long value.
     */
    fun getValue(): Long
}
