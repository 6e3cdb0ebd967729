/*
 * A titled group holding a mutable list of trade-in options of either kind.
 */
package app.tradein

data class TradeInOptionSection(
    val title: String,
    val tradeInOptions: ArrayList<TradeInOption>
)
