/*
 * Pairs a card type with the Web destination it points to.
 */
package card.block

data class CardBlockState(
    val type: CardType,
    val destination: CardDestination.Web
)
