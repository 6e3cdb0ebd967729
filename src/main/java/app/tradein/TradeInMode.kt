/*
 * A choice between the CURRENT and CUSTOM trade-in modes.
 */
package app.tradein

enum class TradeInMode {
    CURRENT,
    CUSTOM
}
