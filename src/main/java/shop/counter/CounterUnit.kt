/*
 * Enumerates four time units for a counter, from days down to seconds.
 */
package shop.counter

enum class CounterUnit {
    DAYS, HOURS, MINUTES, SECONDS
}
