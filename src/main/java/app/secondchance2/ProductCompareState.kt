/*
 * Bundles a comparison item with stockState, priceState and ratingState. The comparison item is
 * handed to CompareItemBase and the other three stay as read-only properties.
 */
package app.secondchance2

import eu.telmetix.shop.belneza.comparecheckbox.CompareCheckboxItemFactory
import app.featureflag.FeatureFlagProvider
import stock.StockState
import app.common2.StringResolver

class ProductCompareState(
    comparisonItem: CompareCheckboxItemFactory,
    val stockState: StockState,
    val priceState: FeatureFlagProvider,
    val ratingState: StringResolver
) : CompareItemBase(comparisonItem)
