/*
 * Holds one mutable count, which starts at zero.
 */
package app.counter

data class DeltaCounter(var count: Int = 0)
