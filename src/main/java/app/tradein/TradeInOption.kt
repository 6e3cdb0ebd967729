/*
 * A closed set of trade-in option kinds that share an id, a name and an optional image id. Single
 * carries one tradeInOptionId string, and Composite embeds a whole ProductSpecification, so a when
 * over both cases is exhaustive.
 */
package app.tradein

sealed interface TradeInOption {
    val id: String
    val name: String
    val imageId: String?

    data class Single(override val id: String, override val name: String, override val imageId: String?, val tradeInOptionId: String): TradeInOption
    data class Composite(override val id: String, override val name: String, override val imageId: String?, val productSpecification: ProductSpecification): TradeInOption
}
