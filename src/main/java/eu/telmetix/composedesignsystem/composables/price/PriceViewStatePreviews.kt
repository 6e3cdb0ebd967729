/*
 * Supplies fixed sample price states. It holds one Buying state with price "869,90" and a nested
 * list price in region NL.
 */
package eu.telmetix.composedesignsystem.composables.price

import common.countable.Countable
import locale.Country

internal object PriceViewStatePreviews : Countable<PriceViewState> {
    private val currentRegion = Country.NL

    val buying = PriceViewState.Buying(
        price = "869,90",
        listPriceViewState = ListPriceViewState(
            listPrice = "1295,90",
            currentRegion = currentRegion,
            brandName = "Samsung"
        )
    )
}
