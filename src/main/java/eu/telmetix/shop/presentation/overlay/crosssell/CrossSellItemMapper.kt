/*
 * Adapts CrossSellViewState.Item.toModel into a function value that maps one item at a time.
 */
package eu.telmetix.shop.presentation.overlay.crosssell

import crosssellstate.CrossSellViewState

object CrossSellItemMapper : (CrossSellViewState.Item) -> Any? {
    override fun invoke(p1: CrossSellViewState.Item): Any? = p1.toModel()
}
