/*
 * Offers one shared FloatSupplier whose getValue always returns 240.
 */
package app.ui.dimension

/**
 * Provides [FloatSupplier] instances.
 */
object FloatSuppliers {
    val DEFAULT = DefaultFloatSupplier()

    class DefaultFloatSupplier : FloatSupplier {
        private val value = 240f
        override fun getValue(): Float = value
    }
}
