/*
 * Lists the stock states a collection product can be in.
 */
package collections

enum class AvailabilityState2 {
    AVAILABLE,
    TEMP_OUT_OF_STOCK,
    PERM_OUT_OF_STOCK,
}
