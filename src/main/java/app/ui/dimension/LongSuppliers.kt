/*
 * Exposes two shared LongSupplier instances that return colour values taken from ThemeColors. Each
 * supplier copies its ThemeColors value into a private field once, when the instance is created.
 */
package app.ui.dimension

import app.theme12.ThemeColors

/**
 * Provides [LongSupplier] instances.
 */
object LongSuppliers {
    /**
     * FIRST yields ThemeColors.firstColor and SECOND ThemeColors.secondColor.
     */
    val FIRST = FirstLongSupplier()
    val SECOND = SecondLongSupplier()

    class FirstLongSupplier : LongSupplier {
        private val value = ThemeColors.firstColor
        override fun getValue(): Long = value
    }

    class SecondLongSupplier : LongSupplier {
        private val value = ThemeColors.secondColor
        override fun getValue(): Long = value
    }
}
