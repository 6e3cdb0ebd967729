/*
 * Enumerates seven stock states, including an UNKNOWN value.
 */
package search

enum class StockStatus {
    ON_STOCK,
    AVAILABLE_SOON,
    HISTORIC,
    PRE_ORDER,
    TEMPORARILY_OUT_OF_STOCK,
    PERMANENTLY_OUT_OF_STOCK,
    UNKNOWN,
}
