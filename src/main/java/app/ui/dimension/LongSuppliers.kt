package app.ui.dimension

import app.theme12.ThemeColors

/**
 * Provides [LongSupplier] instances.
 */
object LongSuppliers {
    /**
     * FIRST holds a SecondLongSupplier and SECOND a FirstLongSupplier, so FIRST yields
     * ThemeColors.secondColor.
     */
    val FIRST = SecondLongSupplier()
    val SECOND = FirstLongSupplier()

    class FirstLongSupplier : LongSupplier {
        // The colour is read once, when the supplier is created.
        private val value = ThemeColors.firstColor
        override fun getValue(): Long = value
    }

    class SecondLongSupplier : LongSupplier {
        private val value = ThemeColors.secondColor
        override fun getValue(): Long = value
    }
}
